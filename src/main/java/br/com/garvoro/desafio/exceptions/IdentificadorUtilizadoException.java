/*
 * Unchecked, no message; raised when a team or player id repeats.
 */
package br.com.garvoro.desafio.exceptions;

public class IdentificadorUtilizadoException extends RuntimeException {
}
