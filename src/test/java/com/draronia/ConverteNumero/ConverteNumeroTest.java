/*
 * Tests conversion between Brazilian-formatted numeric text and doubles, fixing the default locale
 * to pt-BR so dot grouping and comma decimals apply, and checks what main prints to standard
 * output.
 */
package com.draronia.ConverteNumero;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

public class ConverteNumeroTest {

	@BeforeClass
	public static void defineLocale() {
		// Runs once before all tests, so every expected string assumes this locale.
		Locale.setDefault(new Locale("pt", "BR"));
	}

	@Test
	public void mainImprimeNumeroETexto() {
		PrintStream original = System.out;
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		System.setOut(new PrintStream(saida, true));
		try {
			ConverteNumero.main(new String[0]);
		} finally {
			// Restoring in finally keeps later tests printing normally even if main throws.
			System.setOut(original);
		}
		String fim = System.lineSeparator();
		assertEquals("5.5500055E8" + fim + "555.000.550,00" + fim, saida.toString());
	}

	@Test
	public void converteTextoEmNumero() throws Exception {
		assertEquals(555000550.0, ConverteNumero.converteNumero("555.000.550"), 0);
		// Expects "1,234.567" rounded to two decimals, 1234.57, compared exactly.
		assertEquals(1234.57, ConverteNumero.converteNumero("1.234,567"), 0);
		assertEquals(1234.56, ConverteNumero.converteNumero("1234,56"), 0);
	}

	@Test(expected = Exception.class)
	public void textoVazioLancaExcecao() throws Exception {
		ConverteNumero.converteNumero("");
	}

	@Test
	public void converteNumeroEmTexto() {
		assertEquals("1.234,50", ConverteNumero.converteNumero(1234.5));
	}
}
