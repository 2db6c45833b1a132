/*
 * Unchecked, no message; raised when no player has that id.
 */
package br.com.garvoro.desafio.exceptions;

public class JogadorNaoEncontradoException extends RuntimeException {
}
