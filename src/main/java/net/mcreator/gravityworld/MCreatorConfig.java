/*
 * Keeps a simple key=value settings file in memory as two parallel lists, where the comment at
 * index i describes the value at index i. The put methods insert or overwrite an entry by key,
 * clamping numbers into a range first. The get methods look a key up and parse its text, falling
 * back to a given default. read rebuilds both lists from a file, and write saves them back as
 * alternating comment and value lines, so the pairing survives a round trip.
 */
package net.mcreator.gravityworld;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;

public class MCreatorConfig {

	/**
	 * Comment lines, each starting with "//". They must stay index-aligned with values, since
	 * write pairs them by position and the put methods overwrite both lists at the same index.
	 */
	public ArrayList<String> comments = new ArrayList<String>();
	/**
	 * Entries stored as "key=value", where the key is the text before the first "=". Arrays are
	 * stored as "key={a,b,c}".
	 */
	public ArrayList<String> values = new ArrayList<String>();

	public void putString(String KeyName, String value, String Description) {

		boolean existe = false;
		int Index = 0;

		for (int i = 0; i < values.size(); i++) {
			String s = (values.get(i));

			// The split limit of 2 keeps later "=" signs in the value out of the key match, and
			// only the first matching entry is updated.
			if (s.split("=", 2)[0].equals(KeyName)) {
				existe = true;
				Index = i;
				break;
			}

		}

		// Overwriting in place keeps the entry's position in the file, while new keys go to the
		// end.
		if (existe) {
			values.set(Index, KeyName + "=" + value);
			comments.set(Index, "//" + Description);
		} else {
			values.add(KeyName + "=" + value);
			comments.add("//" + Description);
		}

	}

	public void putInt(String KeyName, int value, int max, int min, String Description) {

		// The value is clamped to max first and then to min, so when min is above max the result
		// is min. For example, value 300 with max 255 and min 0 stores 255.
		if (value > max) {
			value = max;
		}
		if (value < min) {
			value = min;
		}

		boolean existe = false;
		int Index = 0;

		for (int i = 0; i < values.size(); i++) {
			String s = (values.get(i));

			if (s.split("=", 2)[0].equals(KeyName)) {
				existe = true;
				Index = i;
				break;
			}

		}

		if (existe) {
			values.set(Index, KeyName + "=" + value);
			comments.set(Index, "//" + Description);
		} else {
			values.add(KeyName + "=" + value);
			comments.add("//" + Description);
		}

	}

	public void putFloat(String KeyName, float value, float max, float min, String Description) {

		if (value > max) {
			value = max;
		}
		if (value < min) {
			value = min;
		}

		boolean existe = false;
		int Index = 0;

		for (int i = 0; i < values.size(); i++) {
			String s = (values.get(i));

			if (s.split("=", 2)[0].equals(KeyName)) {
				existe = true;
				Index = i;
				break;
			}

		}

		if (existe) {
			values.set(Index, KeyName + "=" + value);
			comments.set(Index, "//" + Description);
		} else {
			values.add(KeyName + "=" + value);
			comments.add("//" + Description);
		}

	}

	public void putDouble(String KeyName, Double value, Double max, Double min, String Description) {

		if (value > max) {
			value = max;
		}
		if (value < min) {
			value = min;
		}

		boolean existe = false;
		int Index = 0;

		for (int i = 0; i < values.size(); i++) {
			String s = (values.get(i));

			if (s.split("=", 2)[0].equals(KeyName)) {
				existe = true;
				Index = i;
				break;
			}

		}

		if (existe) {
			values.set(Index, KeyName + "=" + value);
			comments.set(Index, "//" + Description);
		} else {
			values.add(KeyName + "=" + value);
			comments.add("//" + Description);
		}

	}

	public void putBoolean(String KeyName, boolean value, String comment) {

		boolean existe = false;
		int Index = 0;

		for (int i = 0; i < values.size(); i++) {
			String s = (values.get(i));

			if (s.split("=", 2)[0].equals(KeyName)) {
				existe = true;
				Index = i;
				break;
			}

		}

		if (existe) {
			values.set(Index, KeyName + "=" + value);
			comments.set(Index, "//" + comment);
		} else {
			values.add(KeyName + "=" + value);
			comments.add("//" + comment);
		}

	}

	public void putStringArray(String KeyName, String values2, String comment) {

		boolean existe = false;
		int Index = 0;

		for (int i = 0; i < values.size(); i++) {
			String s = (values.get(i));

			if (s.split("=", 2)[0].equals(KeyName)) {
				existe = true;
				Index = i;
				break;
			}

		}

		if (existe) {
			values.set(Index, KeyName + "={" + values2 + "}");
			comments.set(Index, "//" + comment);
		} else {
			values.add(KeyName + "={" + values2 + "}");
			comments.add("//" + comment);
		}

	}

	public void putStringArray(String KeyName, String[] values2, String Description) {

		// Builds "key={a,b,c}" by joining the elements with commas and closing the brace after the
		// last one.
		String Value = KeyName + "={";

		int i = 0;
		while (i < values2.length) {

			if (i + 1 >= values2.length) {
				Value += values2[i] + "}";
			} else {
				Value += values2[i] + ",";
			}

			i++;
		}

		boolean existe = false;
		int Index = 0;

		for (i = 0; i < values.size(); i++) {
			String s = (values.get(i));

			if (s.split("=", 2)[0].equals(KeyName)) {
				existe = true;
				Index = i;
				break;
			}

		}

		if (existe) {
			values.set(Index, Value);
			// Unlike the other put methods, this comment gets a space after "//".
			comments.set(Index, "// " + Description);
		} else {
			values.add(Value);
			comments.add("// " + Description);
		}

	}

	/**
	 * Returns the text after the first "=" of the first entry whose key matches, or the default
	 * text when none does. A line with no "=" is compared as a whole.
	 */
	private String getValue(String KeyName, String comun) {

		for (int i = 0; i < values.size(); i++) {
			String s = (values.get(i));
			int index = s.indexOf("=");

			if (index == -1) {
				index = s.length();
			}

			if (s.substring(0, index).equals(KeyName)) {
				return s.substring(s.indexOf("=") + 1);
			}

		}

		return comun;
	}

	public int getInt(String KeyName, int comun) {

		// The default travels as text and is parsed back, so a stored value that is not a valid
		// int makes Integer.parseInt throw NumberFormatException.
		return Integer.parseInt(getValue(KeyName, comun + ""));
	}

	public float getFloat(String KeyName, float comun) {

		return Float.parseFloat(getValue(KeyName, comun + ""));
	}

	public boolean getBoolean(String KeyName, boolean comun) {

		return Boolean.parseBoolean(getValue(KeyName, comun + ""));
	}

	public String getString(String KeyName, String comun) {

		return getValue(KeyName, comun + "");
	}

	private ArrayList<String> getValueArray(String KeyName, String comun) {

		ArrayList<String> devolver = new ArrayList<String>();
		String v = getValue(KeyName, comun);

		// drop the opening brace
		if (v.length() >= 1) {
			v = v.substring(1);
		}

		int i = 0;
		while (i < v.length()) {

			// For a stored "{a,b,c}", v becomes "a,b,c}". The commas at 1 and 3 yield "a" and "b".
			// No comma is left after that, so t falls on the closing brace and "c" is taken,
			// leaving i at 6, the length.
			int t = v.indexOf(",", i);

			// last element ends before the closing brace
			if (t == -1) {
				t = v.length() - 1;
			}

			devolver.add(v.substring(i, t));
			i += devolver.get(devolver.size() - 1).length() + 1;
		}

		// When the key is absent and the default is empty, nothing is parsed, so the list holds
		// the default alone.
		if (devolver.size() <= 0) {
			devolver.add(comun);
		}
		return devolver;
	}

	public ArrayList<String> getArrayString(String KeyName, String comun) {

		return getValueArray(KeyName, comun);
	}

	public void read(String RutaArchivo) throws IOException {

		this.values.clear();
		this.comments.clear();

		String fileString = new String(Files.readAllBytes(Paths.get(RutaArchivo)));

		int prof = 0;
		String s = "";
		boolean comentado = false;

		// Every line ending becomes ";" so entries are split on ";" below. A literal ";" in a
		// value therefore also ends an entry outside braces, and is dropped inside them.
		fileString = fileString.replace(System.lineSeparator(), ";");
		if (!fileString.endsWith(";"))
			fileString += ";";

		for (int i = 0; i < fileString.length(); i++) {

			// A "//" anywhere in the current entry marks the whole entry as a comment.
			if (fileString.length() >= i + 2)
				if (fileString.substring(i, i + 2).equals("//"))
					comentado = true;

			// line breaks inside braces do not end an entry
			if (fileString.charAt(i) == '{' || fileString.charAt(i) == '}')
				prof = prof == 0 ? 1 : 0;

			// Separators inside braces are dropped rather than ending the entry, which joins a
			// multi-line array back into one value.
			if (fileString.charAt(i) == ';') {

				if (prof == 0) {

					if (comentado) {
						this.comments.add(s);
					} else {
						// A value with no comment just before it gets an empty "//" placeholder so
						// the lists stay aligned. After a comment line, comments is already one
						// ahead, so no placeholder is added.
						if (this.comments.size() <= this.values.size())
							this.comments.add("//");
						this.values.add(s);
					}

					comentado = false;
					s = "";

				}

			} else {
				s += fileString.charAt(i);
			}

		}

	}

	public void write(String RutaArchivo) throws IOException {

		String texto = "";

		for (int i = 0; i < values.size(); i++) {
			texto += comments.get(i) + System.lineSeparator();
			texto += values.get(i) + System.lineSeparator();
		}

		// Files.write with only CREATE does not truncate, so the old file is deleted first to keep
		// leftover bytes from a longer previous file out.
		Files.deleteIfExists(Paths.get(RutaArchivo));
		Files.write(Paths.get(RutaArchivo), texto.getBytes(), StandardOpenOption.CREATE);

	}

	public void clear() {

		this.values.clear();
		this.comments.clear();

	}

}
