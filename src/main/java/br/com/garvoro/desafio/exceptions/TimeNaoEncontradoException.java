/*
 * Unchecked, no message; raised when no team has that id.
 */
package br.com.garvoro.desafio.exceptions;

public class TimeNaoEncontradoException extends RuntimeException {
}
