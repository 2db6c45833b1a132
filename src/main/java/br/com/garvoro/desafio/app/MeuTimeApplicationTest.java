/*
 * Wraps the candidate object so that a test suite can call each operation with typed arguments and
 * typed results. Every public method passes its arguments, in the same order, to invocar under the
 * operation's name and casts what comes back. The object and the desafios map are fixed at
 * construction and shared by all calls. The map must hold, for each operation's name, the
 * annotation carried by a method on the object's class.
 */
package br.com.garvoro.desafio.app;

import br.com.garvoro.desafio.testes.Desafio;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/**
 * Calls, by reflection on the candidate's object, the method marked with the @Desafio of each
 * operation's name. A domain exception that the candidate throws arrives as the cause of the
 * InvocationTargetException thrown here; an operation that the candidate lacks throws
 * NoSuchMethodException.
 */
public class MeuTimeApplicationTest {
    /**
     * The candidate instance; every operation is invoked on it.
     */
    private final Object object;
    /**
     * Operation name to annotation; a name missing here makes invocar throw NoSuchMethodException.
     */
    private final Map<String, Desafio> desafios;

    public MeuTimeApplicationTest(Object object, Map<String, Desafio> desafios) {
        this.object = object;
        this.desafios = desafios;
    }

    public void incluirTime(Long id, String nome, LocalDate dataCriacao, String corUniformePrincipal, String corUniformeSecundario) throws Exception {
        invocar("incluirTime", id, nome, dataCriacao, corUniformePrincipal, corUniformeSecundario);
    }

    public void incluirJogador(Long id, Long idTime, String nome, LocalDate dataNascimento, Integer nivelHabilidade, BigDecimal salario) throws Exception {
        invocar("incluirJogador", id, idTime, nome, dataNascimento, nivelHabilidade, salario);
    }

    public void definirCapitao(Long idJogador) throws Exception {
        invocar("definirCapitao", idJogador);
    }

    public Long buscarCapitaoDoTime(Long idTime) throws Exception {
        // A candidate method that returns another type fails here with ClassCastException, not
        // inside invocar.
        return (Long) invocar("buscarCapitaoDoTime", idTime);
    }

    public String buscarNomeJogador(Long idJogador) throws Exception {
        return (String) invocar("buscarNomeJogador", idJogador);
    }

    public String buscarNomeTime(Long idTime) throws Exception {
        return (String) invocar("buscarNomeTime", idTime);
    }

    @SuppressWarnings("unchecked")
    public List<Long> buscarJogadoresDoTime(Long idTime) throws Exception {
        // Unchecked: the element types are not verified, so a non-Long element fails only when it
        // is read as a Long.
        return (List<Long>) invocar("buscarJogadoresDoTime", idTime);
    }

    public Long buscarMelhorJogadorDoTime(Long idTime) throws Exception {
        return (Long) invocar("buscarMelhorJogadorDoTime", idTime);
    }

    public Long buscarJogadorMaisVelho(Long idTime) throws Exception {
        return (Long) invocar("buscarJogadorMaisVelho", idTime);
    }

    public Long buscarJogadorMaiorSalario(Long idTime) throws Exception {
        return (Long) invocar("buscarJogadorMaiorSalario", idTime);
    }

    public BigDecimal buscarSalarioDoJogador(Long idJogador) throws Exception {
        return (BigDecimal) invocar("buscarSalarioDoJogador", idJogador);
    }

    @SuppressWarnings("unchecked")
    public List<Long> buscarTimes() throws Exception {
        // No arguments, so invocar receives an empty array and the candidate's method must take no
        // parameters.
        return (List<Long>) invocar("buscarTimes");
    }

    @SuppressWarnings("unchecked")
    public List<Long> buscarTopJogadores(Integer top) throws Exception {
        return (List<Long>) invocar("buscarTopJogadores", top);
    }

    public String buscarCorCamisaTimeDeFora(Long timeDaCasa, Long timeDeFora) throws Exception {
        return (String) invocar("buscarCorCamisaTimeDeFora", timeDaCasa, timeDeFora);
    }

    /**
     * Scans the public methods, inherited ones included, and invokes the first whose annotation
     * equals the one in the map. Annotations are equal when their values are equal, so the name of
     * the Java method never matters. If the argument count or types do not fit, Method.invoke
     * throws IllegalArgumentException.
     */
    private Object invocar(String nomeDesafio, Object... argumentos) throws Exception {
        Desafio desafio = desafios.get(nomeDesafio);
        for (Method metodo : object.getClass().getMethods()) {
            if (desafio != null && desafio.equals(metodo.getAnnotation(Desafio.class))) {
                return metodo.invoke(object, argumentos);
            }
        }
        throw new NoSuchMethodException("Desafio não implementado: " + nomeDesafio);
    }
}
