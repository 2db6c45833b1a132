package br.com.garvoro.suite;

import br.com.garvoro.desafio.testes.Asserts;

import java.io.PrintStream;

/**
 * The start: grades the candidate's class, named in full in the first argument and found on the
 * classpath, with Suite, and prints how many checks passed and how many failed.
 */
public class Corretor {
    public static void main(String[] args) {
        System.exit(corrigir(args, System.out, System.err));
    }

    static int corrigir(String[] args, PrintStream saida, PrintStream erro) {
        if (args.length != 1) {
            erro.println("Uso: java br.com.garvoro.suite.Corretor <classe do candidato>");
            return 2;
        }
        try {
            Asserts asserts = new Suite().executar(Class.forName(args[0]));
            saida.println("Acertos: " + asserts.getAcertos() + ", falhas: " + asserts.getFalhas());
            return 0;
        } catch (ClassNotFoundException e) {
            erro.println("Classe não encontrada: " + args[0]);
        } catch (IllegalArgumentException e) {
            erro.println(e.getMessage());
        }
        return 1;
    }
}
