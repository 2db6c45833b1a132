/*
 * Keeps teams, players and captains in three maps keyed by id, and answers each graded operation
 * from them. Lookups go through time and jogador, which throw the not-found exceptions. Team
 * queries stream the players filtered by team.
 */
package br.com.garvoro.candidato;

import br.com.garvoro.desafio.exceptions.CapitaoNaoInformadoException;
import br.com.garvoro.desafio.exceptions.IdentificadorUtilizadoException;
import br.com.garvoro.desafio.exceptions.JogadorNaoEncontradoException;
import br.com.garvoro.desafio.exceptions.TimeNaoEncontradoException;
import br.com.garvoro.desafio.testes.Desafio;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

/**
 * Test data: a candidate that follows every rule, with method names of its own.
 */
public class MeuTimeCandidato {
    record Time(String nome, String corPrincipal, String corSecundaria) {}
    record Jogador(Long id, Long idTime, String nome, LocalDate nascimento, Integer nivel, BigDecimal salario) {}

    private final Map<Long, Time> times = new TreeMap<>();
    private final Map<Long, Jogador> jogadores = new TreeMap<>();
    /**
     * Team id to captain's id; a second definirCapitao for the same team replaces the first.
     */
    private final Map<Long, Long> capitaes = new TreeMap<>();

    @Desafio("incluirTime")
    public void novoTime(Long id, String nome, LocalDate criacao, String corPrincipal, String corSecundaria) {
        if (times.containsKey(id)) throw new IdentificadorUtilizadoException();
        times.put(id, new Time(nome, corPrincipal, corSecundaria));
    }

    @Desafio("incluirJogador")
    public void novoJogador(Long id, Long idTime, String nome, LocalDate nascimento, Integer nivel, BigDecimal salario) {
        if (jogadores.containsKey(id)) throw new IdentificadorUtilizadoException();
        // Runs after the duplicate check, so a repeated id with an unknown team raises
        // IdentificadorUtilizadoException.
        time(idTime);
        jogadores.put(id, new Jogador(id, idTime, nome, nascimento, nivel, salario));
    }

    @Desafio("definirCapitao")
    public void capitao(Long idJogador) {
        // The player must exist; the captain is stored under that player's own team.
        capitaes.put(jogador(idJogador).idTime(), idJogador);
    }

    @Desafio("buscarCapitaoDoTime")
    public Long capitaoDoTime(Long idTime) {
        time(idTime);
        if (!capitaes.containsKey(idTime)) throw new CapitaoNaoInformadoException();
        return capitaes.get(idTime);
    }

    @Desafio("buscarNomeJogador")
    public String nomeJogador(Long id) {
        return jogador(id).nome();
    }

    @Desafio("buscarNomeTime")
    public String nomeTime(Long id) {
        return time(id).nome();
    }

    @Desafio("buscarJogadoresDoTime")
    public List<Long> jogadoresDoTime(Long idTime) {
        return doTime(idTime).map(Jogador::id).toList();
    }

    @Desafio("buscarMelhorJogadorDoTime")
    public Long melhorJogador(Long idTime) {
        // Stream.max keeps the earlier element on a tie. With levels 1→80, 2→90, 3→90, the result
        // is 2.
        return doTime(idTime).max(Comparator.comparing(Jogador::nivel)).get().id();
    }

    @Desafio("buscarJogadorMaisVelho")
    public Long maisVelho(Long idTime) {
        // The earliest birth date is the oldest player; 1990-01-01 wins over 1995-05-05.
        return doTime(idTime).min(Comparator.comparing(Jogador::nascimento)).get().id();
    }

    @Desafio("buscarTimes")
    public List<Long> todosOsTimes() {
        return new ArrayList<>(times.keySet());
    }

    @Desafio("buscarJogadorMaiorSalario")
    public Long maiorSalario(Long idTime) {
        // BigDecimal.compareTo ignores scale, so 10.0 and 10.00 tie and the lower id wins.
        return doTime(idTime).max(Comparator.comparing(Jogador::salario)).get().id();
    }

    @Desafio("buscarSalarioDoJogador")
    public BigDecimal salario(Long id) {
        return jogador(id).salario();
    }

    @Desafio("buscarTopJogadores")
    public List<Long> top(Integer quantidade) {
        // A stable sort, so equal levels stay in ascending id order. With 1→80, 2→90, 3→90 and
        // quantidade 2, the result is [2, 3]. A quantidade above the player count returns all of
        // them.
        return jogadores.values().stream().sorted(Comparator.comparing(Jogador::nivel).reversed())
                .limit(quantidade).map(Jogador::id).toList();
    }

    @Desafio("buscarCorCamisaTimeDeFora")
    public String corDeFora(Long idCasa, Long idFora) {
        Time casa = time(idCasa);
        Time fora = time(idFora);
        // Equal home and away main colours give the away team's second colour; "azul" against
        // "azul" returns the away secondary colour. The comparison is case-sensitive.
        return casa.corPrincipal().equals(fora.corPrincipal()) ? fora.corSecundaria() : fora.corPrincipal();
    }

    private Time time(Long id) {
        if (!times.containsKey(id)) throw new TimeNaoEncontradoException();
        return times.get(id);
    }

    private Jogador jogador(Long id) {
        if (!jogadores.containsKey(id)) throw new JogadorNaoEncontradoException();
        return jogadores.get(id);
    }

    /** The team's players in ascending id, so that the first of a tie is the lowest id. */
    private Stream<Jogador> doTime(Long idTime) {
        time(idTime);
        return jogadores.values().stream().filter(j -> j.idTime().equals(idTime));
    }
}
