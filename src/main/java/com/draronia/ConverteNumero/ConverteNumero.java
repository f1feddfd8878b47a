package com.draronia.ConverteNumero;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;

public class ConverteNumero {

	/**
	 * Returns a new instance on every call, fixed at exactly two fraction digits.
	 */
	public static NumberFormat getNumberFormat() {
		NumberFormat nb = NumberFormat.getInstance();
		nb.setMaximumFractionDigits(2);
		nb.setMinimumFractionDigits(2);

		return nb;
	}
	
	public static Double converteNumero(String valor) throws Exception {
		double numero = 0;
		try {
			// Dots are treated as thousands separators and dropped
			if (valor.contains(".") && valor.contains(",")) {
				valor = valor.replace(".", "");
			} else {
				if (valor.contains(".")) {
					valor = valor.replace(".", "");
				}
			}
			
			// Formatting with two fraction digits and parsing back rounds the value to two
			// decimals, using the default locale on both sides so the separators match.
			valor = getNumberFormat().format(Double.parseDouble(valor));
			valor = String.valueOf(getNumberFormat().parse(valor));
			
			numero = Double.parseDouble(valor);
			
		} catch (Exception e) {
			// Fall back to parsing with the locale's number format
			try {
				// Reached when the string still holds a comma, as in "1234,56", which
				// Double.parseDouble rejects; the locale's format reads it before the same
				// rounding. The whole string must be read, so "12abc" is no number.
				ParsePosition posicao = new ParsePosition(0);
				Number lido = getNumberFormat().parse(valor, posicao);
				if (lido == null || posicao.getIndex() < valor.length()) {
					throw new ParseException(valor, posicao.getIndex());
				}
				valor = String.valueOf(lido);
				valor = getNumberFormat().format(Double.parseDouble(valor));
				valor = String.valueOf(getNumberFormat().parse(valor));	
				
				numero = Double.parseDouble(valor);
				
			} catch (Exception f) {
				throw new Exception(f);
			}
		}
		
		return numero;
	}
	
	public static String converteNumero(Double valor) {
		return getNumberFormat().format(valor);
	}
	
	public static void main(String[] args) {
		
		// Dots are dropped first, so this reads as 555000550.
		String valor = "555.000.550";
		
		try {
			double valor1 = converteNumero(valor);
			
			System.out.println(valor1);
			
			String saldo1 = converteNumero(valor1);
			
			System.out.println(saldo1);
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
