/*
 * Unchecked, no message; raised when asking a team with no captain.
 */
package br.com.garvoro.desafio.exceptions;

public class CapitaoNaoInformadoException extends RuntimeException {
}
