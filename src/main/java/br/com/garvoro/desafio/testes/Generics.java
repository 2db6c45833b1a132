package br.com.garvoro.desafio.testes;

public class Generics {
    /**
     * A new instance of clazz through its public no-argument constructor.
     */
    public static <T> T newClazz(Class<T> clazz) {
        try {
            return clazz.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Não foi possível criar uma instância de " + clazz.getName(), e);
        }
    }
}
