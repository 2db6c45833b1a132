/*
 * Drives a team-and-player management object through its public operations and records a pass or
 * fail assertion for each outcome. doTest runs five scenarios in a fixed sequence. Each scenario
 * builds its own instance from the given class with Generics.newClazz and sends every call through
 * a MeuTimeApplicationTest wrapper around that instance, so data inserted early in a scenario is
 * what later steps query. Failures the object is meant to raise are checked as the cause of the
 * exception the wrapper throws. An exception in a step that should succeed is recorded as
 * assertTrue(false).
 */
package br.com.garvoro.suite;

import br.com.garvoro.desafio.app.MeuTimeApplicationTest;
import br.com.garvoro.desafio.exceptions.CapitaoNaoInformadoException;
import br.com.garvoro.desafio.exceptions.IdentificadorUtilizadoException;
import br.com.garvoro.desafio.exceptions.JogadorNaoEncontradoException;
import br.com.garvoro.desafio.exceptions.TimeNaoEncontradoException;
import br.com.garvoro.desafio.testes.Desafio;
import br.com.garvoro.desafio.testes.Generics;
import br.com.garvoro.desafio.testes.SuiteTests;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Concrete suite plugged into SuiteTests through the doTest override. Every check goes to the
 * assertion object returned by the inherited getAsserts.
 */
public class Suite extends SuiteTests {
    @Override
    public void doTest(Class<?> clazz, Map<String, Desafio> desafios) {
        // The scenarios rely on each receiving an empty object. excecoes expects team 1001, which
        // caminhosFelizes creates, to be unknown, so sharing one instance across scenarios would
        // break those checks.
        caminhosFelizes(clazz, desafios);
        excecoes(clazz, desafios);
        criterios(clazz, desafios);

        corCamisa(clazz, desafios);
        topJogadores(clazz, desafios);
    }

    /**
     * Checks ranking by the integer argument given after the birth date, both across all teams and
     * within one team, including how ties are resolved.
     */
    private void topJogadores(Class<?> clazz, Map<String, Desafio> desafios) {

        // Instance for this scenario only; every insertion and query below works on it.
        Object object = Generics.newClazz(clazz);

        long idRealMadrid = 1001l;
        long idBarcelona = 2002l;

        // All player ids here are distinct and both teams are inserted first. Any exception while
        // seeding therefore counts as one failed check, and the queries that follow run on
        // whatever was stored.
        try {
            getDesafioApplication(desafios, object).incluirTime(idRealMadrid, "Real Madrid", LocalDate.of(1990, 01, 01), "Branco", "Amarelo");
            getDesafioApplication(desafios, object).incluirTime(idBarcelona, "Barcelona", LocalDate.of(1991, 01, 01), "Vermelho", "Roxo");

            // The integer after the birth date decides the ranking. Five players hold the top
            // value 100: 110 and 111 in this team, and 209, 210 and 211 in Barcelona. That
            // five-way tie is what the top-four query below turns on.
            getDesafioApplication(desafios, object).incluirJogador(101l, idRealMadrid, "Bruno1", LocalDate.of(1993, 8, 27), 5, new BigDecimal(7000));
            getDesafioApplication(desafios, object).incluirJogador(102l, idRealMadrid, "Bruno2", LocalDate.of(1993, 7, 27), 10, new BigDecimal(2500));
            getDesafioApplication(desafios, object).incluirJogador(103l, idRealMadrid, "Bruno3", LocalDate.of(1993, 6, 27), 50, new BigDecimal(2500));
            getDesafioApplication(desafios, object).incluirJogador(104l, idRealMadrid, "Bruno4", LocalDate.of(1991, 11, 27), 50, new BigDecimal(2500));
            getDesafioApplication(desafios, object).incluirJogador(105l, idRealMadrid, "Bruno5", LocalDate.of(1993, 4, 27), 60, new BigDecimal(7000));
            getDesafioApplication(desafios, object).incluirJogador(106l, idRealMadrid, "Bruno6", LocalDate.of(1993, 3, 27), 98, new BigDecimal(2500));
            getDesafioApplication(desafios, object).incluirJogador(107l, idRealMadrid, "Bruno7", LocalDate.of(1993, 2, 27), 97, new BigDecimal(2500));
            getDesafioApplication(desafios, object).incluirJogador(108l, idRealMadrid, "Bruno8", LocalDate.of(1993, 1, 27), 97, new BigDecimal(9000));
            getDesafioApplication(desafios, object).incluirJogador(109l, idRealMadrid, "Bruno9", LocalDate.of(1992, 12, 27), 96, new BigDecimal(9000));
            getDesafioApplication(desafios, object).incluirJogador(110l, idRealMadrid, "Bruno10", LocalDate.of(1992, 11, 27), 100, new BigDecimal(2500));
            getDesafioApplication(desafios, object).incluirJogador(111l, idRealMadrid, "Bruno10", LocalDate.of(1991, 11, 27), 100, new BigDecimal(2500));

            getDesafioApplication(desafios, object).incluirJogador(201l, idBarcelona, "Daniel1", LocalDate.of(1993, 8, 27), 5, new BigDecimal(7000));
            getDesafioApplication(desafios, object).incluirJogador(202l, idBarcelona, "Daniel2", LocalDate.of(1993, 7, 27), 10, new BigDecimal(2500));
            getDesafioApplication(desafios, object).incluirJogador(203l, idBarcelona, "Daniel3", LocalDate.of(1993, 6, 27), 50, new BigDecimal(2500));
            getDesafioApplication(desafios, object).incluirJogador(204l, idBarcelona, "Daniel4", LocalDate.of(1991, 11, 27), 50, new BigDecimal(2500));
            getDesafioApplication(desafios, object).incluirJogador(205l, idBarcelona, "Daniel5", LocalDate.of(1993, 4, 27), 60, new BigDecimal(7000));
            getDesafioApplication(desafios, object).incluirJogador(206l, idBarcelona, "Daniel6", LocalDate.of(1993, 3, 27), 98, new BigDecimal(2500));
            getDesafioApplication(desafios, object).incluirJogador(207l, idBarcelona, "Daniel7", LocalDate.of(1993, 2, 27), 97, new BigDecimal(2500));
            getDesafioApplication(desafios, object).incluirJogador(208l, idBarcelona, "Daniel8", LocalDate.of(1993, 1, 27), 97, new BigDecimal(9000));
            getDesafioApplication(desafios, object).incluirJogador(209l, idBarcelona, "Daniel9", LocalDate.of(1992, 12, 27), 100, new BigDecimal(9000));
            getDesafioApplication(desafios, object).incluirJogador(210l, idBarcelona, "Danie10l", LocalDate.of(1992, 11, 27), 100, new BigDecimal(2500));
            getDesafioApplication(desafios, object).incluirJogador(211l, idBarcelona, "Daniel11", LocalDate.of(1991, 11, 27), 100, new BigDecimal(2500));
        } catch (Exception e) {
            // Não disparar erro
            getAsserts().assertTrue(false);
        }

        try {
            // With five players tied at 100, a limit of 4 must return exactly 110, 111, 209 and
            // 210, dropping 211. Ties are therefore broken by ascending id across teams, and the
            // list order must match, because lists compare element by element.
            List<Long> lista = getDesafioApplication(desafios, object).buscarTopJogadores(4);

            List<Long> listaExpected = new ArrayList<>();
            listaExpected.add(110l);
            listaExpected.add(111l);
            listaExpected.add(209l);
            listaExpected.add(210l);

            getAsserts().assertEquals(lista, listaExpected);
        } catch (Exception e) {
            getAsserts().assertTrue(false);
        }

        try {
            // Runs the same query again on the unchanged data and checks only the size. The limit
            // must cap the result at 4 even though more players share the top value.
            List<Long> lista = getDesafioApplication(desafios, object).buscarTopJogadores(4);

            getAsserts().assertEquals(4, lista.size());
        } catch (Exception e) {
            getAsserts().assertTrue(false);
        }




        try {
            // Within Barcelona, 209, 210 and 211 all hold 100. Expecting 209 means the lowest id
            // wins a tie for the best player of a team.
            Long received = getDesafioApplication(desafios, object).buscarMelhorJogadorDoTime(idBarcelona);
            Long expected = 209l;
            getAsserts().assertEquals(expected, received);
        } catch (Exception e) {
            getAsserts().assertTrue(false);
        }
    }

    /**
     * Checks the shirt colour chosen for the second team in a pairing, plus the not-found error
     * for an unknown id in either position.
     */
    private void corCamisa(Class<?> clazz, Map<String, Desafio> desafios) {

        Object object = Generics.newClazz(clazz);

        long idRealMadrid = 1001l;
        long idBarcelona = 2002l;
        // Flamengo's first colour is Vermelho, the same as Barcelona's and different from Real
        // Madrid's Branco. The two lookups below depend on that difference.
        long idFlamengo = 2003l;

        // Three distinct team ids, so none of these insertions should fail.
        try {
            getDesafioApplication(desafios, object).incluirTime(idRealMadrid, "Real Madrid", LocalDate.of(1990, 01, 01), "Branco", "Amarelo");
            getDesafioApplication(desafios, object).incluirTime(idBarcelona, "Barcelona", LocalDate.of(1991, 01, 01), "Vermelho", "Roxo");
            getDesafioApplication(desafios, object).incluirTime(idFlamengo, "Flamengo", LocalDate.of(1970, 01, 01), "Vermelho", "Preto");
        } catch (Exception e) {
            // Não disparar erro
            getAsserts().assertTrue(false);
        }


        try {
            // Barcelona first, Flamengo second. Both first colours are Vermelho, so Flamengo's
            // second colour, Preto, is expected instead of its first.
            String corCamisa = getDesafioApplication(desafios, object).buscarCorCamisaTimeDeFora(idBarcelona, idFlamengo);
            String expectedCorCamisa = "Preto";
            getAsserts().assertEquals(expectedCorCamisa, corCamisa);
        } catch (Exception e) {
            getAsserts().assertTrue(false);
        }

        try {
            // Real Madrid's first colour Branco differs from Flamengo's Vermelho, so Flamengo
            // keeps its first colour and Vermelho is expected.
            String corCamisa = getDesafioApplication(desafios, object).buscarCorCamisaTimeDeFora(idRealMadrid, idFlamengo);
            String expectedCorCamisa = "Vermelho";
            getAsserts().assertEquals(expectedCorCamisa, corCamisa);
        } catch (Exception e) {
            getAsserts().assertTrue(false);
        }

        try {
            // An unknown first id must raise TimeNaoEncontradoException. If the call returns
            // normally, the next line records a failure.
            getDesafioApplication(desafios, object).buscarCorCamisaTimeDeFora(555l, idFlamengo);
            getAsserts().assertTrue(false);
        } catch (Exception e) {
            // The object's exception is expected as the cause of whatever the wrapper throws, not
            // as the thrown exception itself.
            getAsserts().assertTrue(e.getCause() instanceof TimeNaoEncontradoException);
        }

        try {
            // The same rule applies to an unknown second id: both teams must exist before a colour
            // is chosen.
            getDesafioApplication(desafios, object).buscarCorCamisaTimeDeFora(idRealMadrid, 5555l);
            getAsserts().assertTrue(false);
        } catch (Exception e) {
            getAsserts().assertTrue(e.getCause() instanceof TimeNaoEncontradoException);
        }
    }

    /**
     * Checks the oldest-player and highest-salary lookups per team. Each team's data is built so
     * that the winner is decided by a tie on the compared value.
     */
    private void criterios(Class<?> clazz, Map<String, Desafio> desafios) {

        Object object = Generics.newClazz(clazz);

        long idRealMadrid = 1001l;
        long idBarcelona = 2002l;

        try {
            getDesafioApplication(desafios, object).incluirTime(idRealMadrid, "Real Madrid", LocalDate.of(1990, 01, 01), "Branco", "Amarelo");
            getDesafioApplication(desafios, object).incluirTime(idBarcelona, "Barcelona", LocalDate.of(1991, 01, 01), "Vermelho", "Roxo");
        } catch (Exception e) {
            // Não disparar erro
            getAsserts().assertTrue(false);
        }

        // The expected winners are fixed before insertion. 104 shares its birth date 1991-11-27
        // with 1011, and 108 shares the top salary 9000 with 109. Both expectations therefore need
        // the lower id to win a tie.
        long idJogadorMaisVelhoRealMadrid = 104l;
        long jogadorMaisSalarioRealMadrid = 108l;
        try {
            getDesafioApplication(desafios, object).incluirJogador(101l, idRealMadrid, "Bruno1", LocalDate.of(1993, 8, 27), 80, new BigDecimal(7000));
            getDesafioApplication(desafios, object).incluirJogador(102l, idRealMadrid, "Bruno2", LocalDate.of(1993, 7, 27), 10, new BigDecimal(2500));
            getDesafioApplication(desafios, object).incluirJogador(103l, idRealMadrid, "Bruno3", LocalDate.of(1993, 6, 27), 99, new BigDecimal(2500));
            getDesafioApplication(desafios, object).incluirJogador(idJogadorMaisVelhoRealMadrid, idRealMadrid, "Bruno4", LocalDate.of(1991, 11, 27), 99, new BigDecimal(2500));
            getDesafioApplication(desafios, object).incluirJogador(105l, idRealMadrid, "Bruno5", LocalDate.of(1993, 4, 27), 60, new BigDecimal(7000));
            getDesafioApplication(desafios, object).incluirJogador(106l, idRealMadrid, "Bruno6", LocalDate.of(1993, 3, 27), 98, new BigDecimal(2500));
            getDesafioApplication(desafios, object).incluirJogador(107l, idRealMadrid, "Bruno7", LocalDate.of(1993, 2, 27), 97, new BigDecimal(2500));
            getDesafioApplication(desafios, object).incluirJogador(jogadorMaisSalarioRealMadrid, idRealMadrid, "Bruno8", LocalDate.of(1993, 1, 27), 97, new BigDecimal(9000));
            getDesafioApplication(desafios, object).incluirJogador(109l, idRealMadrid, "Bruno9", LocalDate.of(1992, 12, 27), 96, new BigDecimal(9000));
            // Ids 1010 and 1011 lie outside the 101–109 run but are inserted last. For 104 versus
            // 1011, insertion order and ascending id give the same winner.
            getDesafioApplication(desafios, object).incluirJogador(1010l, idRealMadrid, "Bruno10", LocalDate.of(1992, 11, 27), 10, new BigDecimal(2500));
            getDesafioApplication(desafios, object).incluirJogador(1011l, idRealMadrid, "Bruno10", LocalDate.of(1991, 11, 27), 10, new BigDecimal(2500));
        } catch (Exception e) {
            // Não disparar erro
            getAsserts().assertTrue(false);
        }

        // Barcelona mirrors Real Madrid. 204 and 2011 share 1991-11-27, and 208 and 209 share the
        // top salary 9000. The lower id is expected in both ties.
        long idJogadorMaisVelhoBarca = 204l;
        long jogadorMaiorSalarioBarca = 208l;
        try {
            // Barcelona's ids differ from every Real Madrid id, so no
            // IdentificadorUtilizadoException should arise here.
            getDesafioApplication(desafios, object).incluirJogador(201l, idBarcelona, "Daniel1", LocalDate.of(1993, 8, 27), 80, new BigDecimal(7000));
            getDesafioApplication(desafios, object).incluirJogador(202l, idBarcelona, "Daniel2", LocalDate.of(1993, 7, 27), 10, new BigDecimal(2500));
            getDesafioApplication(desafios, object).incluirJogador(203l, idBarcelona, "Daniel3", LocalDate.of(1993, 6, 27), 99, new BigDecimal(2500));
            getDesafioApplication(desafios, object).incluirJogador(idJogadorMaisVelhoBarca, idBarcelona, "Daniel4", LocalDate.of(1991, 11, 27), 99, new BigDecimal(2500));
            getDesafioApplication(desafios, object).incluirJogador(205l, idBarcelona, "Daniel5", LocalDate.of(1993, 4, 27), 60, new BigDecimal(7000));
            getDesafioApplication(desafios, object).incluirJogador(206l, idBarcelona, "Daniel6", LocalDate.of(1993, 3, 27), 98, new BigDecimal(2500));
            getDesafioApplication(desafios, object).incluirJogador(207l, idBarcelona, "Daniel7", LocalDate.of(1993, 2, 27), 97, new BigDecimal(2500));
            getDesafioApplication(desafios, object).incluirJogador(jogadorMaiorSalarioBarca, idBarcelona, "Daniel8", LocalDate.of(1993, 1, 27), 97, new BigDecimal(9000));
            getDesafioApplication(desafios, object).incluirJogador(209l, idBarcelona, "Daniel9", LocalDate.of(1992, 12, 27), 96, new BigDecimal(9000));
            getDesafioApplication(desafios, object).incluirJogador(2010l, idBarcelona, "Danie10l", LocalDate.of(1992, 11, 27), 10, new BigDecimal(2500));
            getDesafioApplication(desafios, object).incluirJogador(2011l, idBarcelona, "Daniel11", LocalDate.of(1991, 11, 27), 10, new BigDecimal(2500));


        } catch (Exception e) {
            // Não disparar erro
            getAsserts().assertTrue(false);
        }

        // Buscar Jogador mais velho do Real
        try {
            // Oldest means earliest birth date. 104 and 1011 tie at 1991-11-27, and 104 is
            // expected.
            Long idJogadorMaisVelhoReceived = getDesafioApplication(desafios, object).buscarJogadorMaisVelho(idRealMadrid);
            Long idJogadorMaisVelhoExpected = idJogadorMaisVelhoRealMadrid;
            getAsserts().assertEquals(idJogadorMaisVelhoExpected, idJogadorMaisVelhoReceived);

        } catch (Exception e) {
            getAsserts().assertTrue(false);
            // Para os demais asserts abaixo
            getAsserts().assertTrue(false);
            getAsserts().assertTrue(false);
            getAsserts().assertTrue(false);
            getAsserts().assertTrue(false);
        }
        //Buscar Jogador mais velho do Barca
        try {
            // 204 and 2011 tie at 1991-11-27, and the lower id 204 is expected.
            Long idJogadorMaisVelhoReceived = getDesafioApplication(desafios, object).buscarJogadorMaisVelho(idBarcelona);
            Long idJogadorMaisVelhoExpected = idJogadorMaisVelhoBarca;
            getAsserts().assertEquals(idJogadorMaisVelhoExpected, idJogadorMaisVelhoReceived);

        } catch (Exception e) {
            getAsserts().assertTrue(false);
            // Para os demais asserts abaixo
            getAsserts().assertTrue(false);
            getAsserts().assertTrue(false);
            getAsserts().assertTrue(false);
            getAsserts().assertTrue(false);
        }

        // Buscar Jogador maior salario do Real
        try {
            // 108 and 109 both earn 9000, the highest salary in the team, and 108 is expected.
            Long jogadorMaisSalario = getDesafioApplication(desafios, object).buscarJogadorMaiorSalario(idRealMadrid);
            Long jogadorMaisSalarioExpected = jogadorMaisSalarioRealMadrid;
            getAsserts().assertEquals(jogadorMaisSalarioExpected, jogadorMaisSalario);

        } catch (Exception e) {
            getAsserts().assertTrue(false);
            // Para os demais asserts abaixo
            getAsserts().assertTrue(false);
            getAsserts().assertTrue(false);
            getAsserts().assertTrue(false);
            getAsserts().assertTrue(false);
        }

        // Buscar Jogador maior salario do Barca
        try {
            // 208 and 209 tie at 9000, and 208 is expected. A lookup that ignored the team id
            // would see four players at 9000.
            Long jogadorMaisSalario = getDesafioApplication(desafios, object).buscarJogadorMaiorSalario(idBarcelona);
            Long jogadorMaisSalarioExpected = jogadorMaiorSalarioBarca;
            getAsserts().assertEquals(jogadorMaisSalarioExpected, jogadorMaisSalario);

        } catch (Exception e) {
            getAsserts().assertTrue(false);
            // Para os demais asserts abaixo
            getAsserts().assertTrue(false);
            getAsserts().assertTrue(false);
            getAsserts().assertTrue(false);
            getAsserts().assertTrue(false);
        }
    }

    /**
     * Builds two teams and two players, checks that duplicate ids are rejected and the captain
     * rules hold, then checks every lookup against the known data.
     */
    private void caminhosFelizes(Class<?> clazz, Map<String, Desafio> desafios) {

        Object object = Generics.newClazz(clazz);

        try {
            // First insertion on an empty instance, so any exception is a failure.
            getDesafioApplication(desafios, object).incluirTime(1001l, "Real Madrid", LocalDate.of(1990, 01, 01), "Branco", "Azul");
        } catch (Exception e) {
            // Não disparar erro
            getAsserts().assertTrue(false);
        }

        try {
            // Reusing team id 1001 must be rejected with IdentificadorUtilizadoException even
            // though the name differs, so uniqueness is checked on the id.
            getDesafioApplication(desafios, object).incluirTime(1001l, "Real Madrid com mesmo ID", LocalDate.of(1990, 01, 01), "Branco", "Azul");
            getAsserts().assertTrue(false);
        } catch (Exception e) {
            getAsserts().assertTrue(e.getCause() instanceof IdentificadorUtilizadoException);
            getAsserts().assertTrue(e.getCause() instanceof IdentificadorUtilizadoException);
        }

        try {
            // A second team is needed so that the buscarTimes check at the end lists more than one
            // id.
            getDesafioApplication(desafios, object).incluirTime(1002l, "Flamengo", LocalDate.of(1970, 01, 01), "Vermelho", "Amarelo");
        } catch (Exception e) {
            // Não disparar erro
            getAsserts().assertTrue(false);
        }

        try {
            // Player 500 gets 10 and salary 2500, and player 501 gets 8 and salary 5000. So 500
            // ranks higher on the integer and is older, while 501 earns more, and the lookups
            // below each pick a different player.
            getDesafioApplication(desafios, object).incluirJogador(500l, 1001l, "Bruno", LocalDate.of(1993, 8, 27), 10, new BigDecimal(2500));
        } catch (Exception e) {
            // Não disparar erro
            getAsserts().assertTrue(false);
        }

        try {
            getDesafioApplication(desafios, object).incluirJogador(501l, 1001l, "Carlos", LocalDate.of(1997, 1, 5), 8, new BigDecimal(5000));
        } catch (Exception e) {
            // Não disparar erro
            getAsserts().assertTrue(false);
        }

        try {
            // Inserting 501 again with identical data must still be rejected. The rejected attempt
            // must also leave the team's player list unchanged.
            getDesafioApplication(desafios, object).incluirJogador(501l, 1001l, "Carlos", LocalDate.of(1997, 1, 5), 8, new BigDecimal(5000));
            getAsserts().assertTrue(false);
        } catch (Exception e) {
            getAsserts().assertTrue(e.getCause() instanceof IdentificadorUtilizadoException);
        }

        try {
            // The team exists but no captain has been set. The lookup must raise
            // CapitaoNaoInformadoException instead of returning a value.
            getDesafioApplication(desafios, object).buscarCapitaoDoTime(1001l);
            getAsserts().assertTrue(false);
        } catch (Exception e) {
            getAsserts().assertTrue(e.getCause() instanceof CapitaoNaoInformadoException);
        }

        try {
            // definirCapitao takes only a player id, so the team whose captain changes is the one
            // the player was inserted into.
            getDesafioApplication(desafios, object).definirCapitao(500l);
        } catch (Exception e) {
            getAsserts().assertTrue(false);
        }

        try {
            // Setting 501 after 500 on the same team must succeed and replace the earlier captain,
            // as the lookup below expects 501.
            getDesafioApplication(desafios, object).definirCapitao(501l);
        } catch (Exception e) {
            getAsserts().assertTrue(false);
        }

        try {
            Long capitaoDoTime = getDesafioApplication(desafios, object).buscarCapitaoDoTime(1001l);
            Long idJogador = 501l;
            getAsserts().assertEquals(idJogador, capitaoDoTime);
        } catch (Exception e) {
            // Não disparar erro
            getAsserts().assertTrue(false);
        }

        try {
            // Names are returned as stored at insertion, so 500 maps to Bruno and 501 to Carlos.
            String nomeJogador = getDesafioApplication(desafios, object).buscarNomeJogador(500l);
            String expected = "Bruno";
            getAsserts().assertEquals(expected, nomeJogador);
        } catch (Exception e) {
            // Não disparar erro
            getAsserts().assertTrue(false);
        }

        try {
            String nomeJogador = getDesafioApplication(desafios, object).buscarNomeJogador(501l);
            String expected = "Carlos";
            getAsserts().assertEquals(expected, nomeJogador);
        } catch (Exception e) {
            // Não disparar erro
            getAsserts().assertTrue(false);
        }

        // Buscar Nome Time
        try {
            // The rejected duplicate named "Real Madrid com mesmo ID" must not overwrite the
            // stored name.
            String nomeTime = getDesafioApplication(desafios, object).buscarNomeTime(1001l);
            String expected = "Real Madrid";
            getAsserts().assertEquals(expected, nomeTime);
        } catch (Exception e) {
            // Não disparar erro
            getAsserts().assertTrue(false);
        }

        try {
            String nomeTime = getDesafioApplication(desafios, object).buscarNomeTime(1002l);
            String expected = "Flamengo";
            getAsserts().assertEquals(expected, nomeTime);
        } catch (Exception e) {
            // Não disparar erro
            getAsserts().assertTrue(false);
        }

        // Buscar jogador maior Salario
        try {
            // 501 at 5000 beats 500 at 2500.
            Long jogador = getDesafioApplication(desafios, object).buscarJogadorMaiorSalario(1001l);
            Long expected = 501l;
            getAsserts().assertEquals(expected, jogador);
        } catch (Exception e) {
            // Não disparar erro
            getAsserts().assertTrue(false);
        }

        // Buscar jogadores do time
        try {
            // Expected exactly 500 then 501, which is both insertion order and ascending id. The
            // rejected duplicate 501 must not add a second entry.
            List<Long> jogadores = getDesafioApplication(desafios, object).buscarJogadoresDoTime(1001l);

            List<Long> jogadoresExpected = new ArrayList<>();
            jogadoresExpected.add(500l);
            jogadoresExpected.add(501l);

            getAsserts().assertEquals(jogadoresExpected, jogadores);
        } catch (Exception e) {
            getAsserts().assertTrue(false);
        }

        // Buscar melhor jogador do time
        try {
            // 500 holds 10 against 501's 8, so the higher integer wins.
            Long melhorJogador = getDesafioApplication(desafios, object).buscarMelhorJogadorDoTime(1001l);
            Long jogadoresExpected = 500l;

            getAsserts().assertEquals(jogadoresExpected, melhorJogador);
        } catch (Exception e) {
            getAsserts().assertTrue(false);
        }

        // Buscar jogador mais velho
        try {
            // 500, born 1993-08-27, is older than 501, born 1997-01-05.
            Long jogadorMaisVelho = getDesafioApplication(desafios, object).buscarJogadorMaisVelho(1001l);
            Long expected = 500l;

            getAsserts().assertEquals(expected, jogadorMaisVelho);
        } catch (Exception e) {
            getAsserts().assertTrue(false);
        }

        // Buscar salario de um Jogador
        try {
            // The salary comes back as the BigDecimal given at insertion for 501, compared against
            // new BigDecimal(5000).
            BigDecimal salarioDoJogador = getDesafioApplication(desafios, object).buscarSalarioDoJogador(501l);
            BigDecimal expected = new BigDecimal(5000);

            getAsserts().assertEquals(expected, salarioDoJogador);
        } catch (Exception e) {
            getAsserts().assertTrue(false);
        }

        // Buscar todos os Time
        try {
            // Only 1001 and 1002, in that order. The rejected duplicate 1001 must not appear
            // twice.
            List<Long> times = getDesafioApplication(desafios, object).buscarTimes();

            List<Long> timesExpected = new ArrayList<>();
            timesExpected.add(1001l);
            timesExpected.add(1002l);

            getAsserts().assertEquals(timesExpected, times);
        } catch (Exception e) {
            getAsserts().assertTrue(false);
        }
    }

    /**
     * Runs every lookup and mutation on an empty instance and checks which not-found exception
     * each one raises. An empty team list must not be an error.
     */
    private void excecoes(Class<?> clazz, Map<String, Desafio> desafios) {

        // Nothing is inserted into this instance, so every id below is unknown.
        Object object = Generics.newClazz(clazz);


        try {
            // Team 1 does not exist, so adding a player to it must fail with
            // TimeNaoEncontradoException rather than store an orphan player.
            getDesafioApplication(desafios, object).incluirJogador(1l, 1l, "Bruno", LocalDate.of(1993, 8, 27), 10, new BigDecimal(2500));
            getAsserts().assertTrue(false);
        } catch (Exception e) {
            getAsserts().assertTrue(e.getCause() instanceof TimeNaoEncontradoException);
            getAsserts().assertTrue(e.getCause() instanceof TimeNaoEncontradoException);
        }

        try {
            // Player 2 does not exist, so naming it captain must raise
            // JogadorNaoEncontradoException.
            getDesafioApplication(desafios, object).definirCapitao(2l);
            getAsserts().assertTrue(false);
        } catch (Exception e) {
            getAsserts().assertTrue(e.getCause() instanceof JogadorNaoEncontradoException);
            getAsserts().assertTrue(e.getCause() instanceof JogadorNaoEncontradoException);
        }

        try {
            // Team 1001 exists only in the caminhosFelizes instance. Here it is unknown, so the
            // missing team must be reported instead of CapitaoNaoInformadoException.
            getDesafioApplication(desafios, object).buscarCapitaoDoTime(1001l);
            getAsserts().assertTrue(false);
        } catch (Exception e) {
            getAsserts().assertTrue(e.getCause() instanceof TimeNaoEncontradoException);
            getAsserts().assertTrue(e.getCause() instanceof TimeNaoEncontradoException);
        }

        try {
            // Players 500 and 501 were inserted only in another instance, so both are unknown
            // here.
            getDesafioApplication(desafios, object).buscarNomeJogador(500l);
            getAsserts().assertTrue(false);
        } catch (Exception e) {
            getAsserts().assertTrue(e.getCause() instanceof JogadorNaoEncontradoException);
            getAsserts().assertTrue(e.getCause() instanceof JogadorNaoEncontradoException);
        }

        try {
            getDesafioApplication(desafios, object).buscarNomeJogador(501l);
            getAsserts().assertTrue(false);
        } catch (Exception e) {
            getAsserts().assertTrue(e.getCause() instanceof JogadorNaoEncontradoException);
            getAsserts().assertTrue(e.getCause() instanceof JogadorNaoEncontradoException);
        }

        try {
            // Team 1000 is never created in any scenario. Each team lookup below must report it as
            // missing rather than return an empty or null result.
            getDesafioApplication(desafios, object).buscarNomeTime(1000l);
            getAsserts().assertTrue(false);
        } catch (Exception e) {
            getAsserts().assertTrue(e.getCause() instanceof TimeNaoEncontradoException);
            getAsserts().assertTrue(e.getCause() instanceof TimeNaoEncontradoException);
        }

        try {
            getDesafioApplication(desafios, object).buscarJogadorMaiorSalario(1000l);
            getAsserts().assertTrue(false);
        } catch (Exception e) {
            getAsserts().assertTrue(e.getCause() instanceof TimeNaoEncontradoException);
            getAsserts().assertTrue(e.getCause() instanceof TimeNaoEncontradoException);
        }

        try {
            // An unknown team must raise an exception, not return an empty player list.
            getDesafioApplication(desafios, object).buscarJogadoresDoTime(1000l);
            getAsserts().assertTrue(false);
        } catch (Exception e) {
            getAsserts().assertTrue(e.getCause() instanceof TimeNaoEncontradoException);
            getAsserts().assertTrue(e.getCause() instanceof TimeNaoEncontradoException);
        }

        try {
            getDesafioApplication(desafios, object).buscarMelhorJogadorDoTime(1000l);
            getAsserts().assertTrue(false);
        } catch (Exception e) {
            getAsserts().assertTrue(e.getCause() instanceof TimeNaoEncontradoException);
            getAsserts().assertTrue(e.getCause() instanceof TimeNaoEncontradoException);
        }

        try {
            getDesafioApplication(desafios, object).buscarJogadorMaisVelho(1000l);
            getAsserts().assertTrue(false);
        } catch (Exception e) {
            getAsserts().assertTrue(e.getCause() instanceof TimeNaoEncontradoException);
            getAsserts().assertTrue(e.getCause() instanceof TimeNaoEncontradoException);
        }

        try {
            // Player 5001 is never created, so asking for the salary must raise
            // JogadorNaoEncontradoException.
            getDesafioApplication(desafios, object).buscarSalarioDoJogador(5001l);
            getAsserts().assertTrue(false);
        } catch (Exception e) {
            getAsserts().assertTrue(e.getCause() instanceof JogadorNaoEncontradoException);
            getAsserts().assertTrue(e.getCause() instanceof JogadorNaoEncontradoException);
        }

        try {
            // With no teams stored, an empty list is expected. Any exception is recorded as a
            // failure, unlike the per-team lookups above.
            List<Long> times = getDesafioApplication(desafios, object).buscarTimes();

            List<Long> expectedTime = new ArrayList<>();

            getAsserts().assertEquals(times, expectedTime);
        } catch (Exception e) {
            getAsserts().assertTrue(false);
        }
    }

    /**
     * A new wrapper is built for every call around the same object. Each scenario relies on state
     * persisting across these wrappers, so inserts made through one are seen by queries through
     * the next.
     */
    private MeuTimeApplicationTest getDesafioApplication(Map<String, Desafio> desafios, Object object) {
        return new MeuTimeApplicationTest(object, desafios);
    }

}
