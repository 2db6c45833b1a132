package br.com.garvoro.desafio.testes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the candidate's method that answers one operation, e.g. {@code @Desafio("incluirTime")}.
 * The method's own name may differ from the operation's.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Desafio {
    String value();
}
