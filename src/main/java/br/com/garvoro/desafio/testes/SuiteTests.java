package br.com.garvoro.desafio.testes;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public abstract class SuiteTests {
    private final Asserts asserts = new Asserts();

    /**
     * Runs every scenario on clazz; desafios maps each operation's name to the @Desafio that marks
     * its method in clazz.
     */
    public abstract void doTest(Class<?> clazz, Map<String, Desafio> desafios);

    public Asserts getAsserts() {
        return asserts;
    }

    /**
     * Grades the candidate's class and hands back the counts of its checks.
     */
    public Asserts executar(Class<?> clazz) {
        Map<String, Desafio> desafios = new HashMap<>();
        for (Method metodo : clazz.getMethods()) {
            Desafio desafio = metodo.getAnnotation(Desafio.class);
            if (desafio != null) {
                desafios.put(desafio.value(), desafio);
            }
        }
        doTest(clazz, desafios);
        return asserts;
    }
}
