/*
 * Runs Corretor from its argument list and Suite directly on the correct candidate and on variants
 * that each break one rule. The expected counts tie to Suite's 49 checks.
 */
package br.com.garvoro.suite;

import br.com.garvoro.candidato.MeuTimeCandidato;
import br.com.garvoro.desafio.testes.Asserts;
import br.com.garvoro.desafio.testes.Desafio;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CorretorTest {
    // Lists a team's players in descending id instead of ascending.
    public static class OrdemInvertida extends MeuTimeCandidato {
        @Override
        @Desafio("buscarJogadoresDoTime")
        public List<Long> jogadoresDoTime(Long idTime) {
            List<Long> jogadores = new ArrayList<>(super.jogadoresDoTime(idTime));
            Collections.reverse(jogadores);
            return jogadores;
        }
    }

    // Without its @Desafio, buscarTopJogadores is an operation that this candidate lacks.
    public static class SemTopJogadores extends MeuTimeCandidato {
        /**
         * getMethods lists only this override, which has no annotation.
         */
        @Override
        public List<Long> top(Integer quantidade) {
            return super.top(quantidade);
        }
    }

    /**
     * Collect what Corretor prints. JUnit builds a new test instance per method, so each test
     * starts with empty buffers.
     */
    private final ByteArrayOutputStream saida = new ByteArrayOutputStream();
    private final ByteArrayOutputStream erro = new ByteArrayOutputStream();

    private int corrigir(String... args) {
        return Corretor.corrigir(args, new PrintStream(saida, true), new PrintStream(erro, true));
    }

    @Test
    void candidatoCorretoPassaEmTodasAsVerificacoes() {
        assertEquals(0, corrigir(MeuTimeCandidato.class.getName()));
        assertEquals("Acertos: 49, falhas: 0", saida.toString().trim());
    }

    @Test
    void regraQuebradaPerdeApenasSuasVerificacoes() {
        Asserts asserts = new Suite().executar(OrdemInvertida.class);
        // Only the check on player order fails.
        assertEquals(48, asserts.getAcertos());
        assertEquals(1, asserts.getFalhas());
    }

    @Test
    void operacaoAusenteFalhaSemInterromperACorrecao() {
        Asserts asserts = new Suite().executar(SemTopJogadores.class);
        assertEquals(47, asserts.getAcertos());
        assertEquals(2, asserts.getFalhas());
    }

    @Test
    void inicioSemClasseValidaAvisaNoErro() {
        // No argument gives the usage exit code.
        assertEquals(2, corrigir());
        assertEquals(1, corrigir("br.com.garvoro.candidato.Inexistente"));
        assertTrue(erro.toString().contains("Inexistente"));
        // Integer has no public no-argument constructor.
        assertEquals(1, corrigir(Integer.class.getName()));
        assertTrue(erro.toString().contains("java.lang.Integer"));
        // No case reached the line that prints the counts.
        assertEquals("", saida.toString());
    }
}
