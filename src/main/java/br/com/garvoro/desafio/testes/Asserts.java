package br.com.garvoro.desafio.testes;

import java.util.Objects;

/**
 * Counts every check as passed or failed. A failed check throws nothing, so a suite goes on after it.
 */
public class Asserts {
    private int acertos;
    private int falhas;

    public void assertTrue(boolean condicao) {
        if (condicao) {
            acertos++;
        } else {
            falhas++;
        }
    }

    public void assertEquals(Object esperado, Object recebido) {
        assertTrue(Objects.equals(esperado, recebido));
    }

    public int getAcertos() {
        return acertos;
    }

    public int getFalhas() {
        return falhas;
    }
}
