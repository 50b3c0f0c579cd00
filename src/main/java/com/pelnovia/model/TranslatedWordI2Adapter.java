/*
 * Turns a String-to-String HashMap into a list of key/value entries for XML and rebuilds it when
 * reading. marshal walks the map's entries; unmarshal puts each listed entry into a fresh HashMap.
 * A null input on either side yields null.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class TranslatedWordI2Adapter extends XmlAdapter<TranslatedWordI2Adapter.TranslatedWordAdaptedI2, HashMap<String, String>> {

	@Override
	public TranslatedWordAdaptedI2 marshal(HashMap<String, String> translatedWords) throws Exception {
		if (null == translatedWords) {
			return null;
		}

		// Entries follow the HashMap's iteration order, so the XML order is not insertion order.
		// Only the rebuilt map's contents carry meaning.
		TranslatedWordAdaptedI2 translatedWordAdaptedI2 = new TranslatedWordAdaptedI2();
		for (Map.Entry<String, String> entry : translatedWords.entrySet()) {
			translatedWordAdaptedI2.entry.add(new TranslatedWordEntry(entry.getKey(), entry.getValue()));
		}

		return translatedWordAdaptedI2;
	}

	@Override
	public HashMap<String, String> unmarshal(TranslatedWordAdaptedI2 translatedWordAdaptedI2) throws Exception {
		if (null == translatedWordAdaptedI2) {
			return null;
		}

		HashMap<String, String> hashMap = new HashMap<String, String>();
		for (TranslatedWordEntry entry : translatedWordAdaptedI2.entry) {
			// A repeated key keeps its last value. A null key or value is stored as is, since
			// HashMap accepts both.
			hashMap.put(entry.key, entry.value);
		}

		return hashMap;
	}

	public static class TranslatedWordAdaptedI2 {
		/**
		 * A public field, so JAXB binds it directly; each item becomes an entry element.
		 */
		public List<TranslatedWordEntry> entry = new ArrayList<TranslatedWordEntry>();
	}

	public static class TranslatedWordEntry {
		public String key;
		public String value;

		public TranslatedWordEntry() {
		}

		public TranslatedWordEntry(String key, String value) {
			this.key = key;
			this.value = value;
		}
	}
}
