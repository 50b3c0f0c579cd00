/*
 * Converts a map keyed by GeoStringSrv into a list of key/value entries for XML and back again.
 * marshal copies the entries in the map's iteration order, and unmarshal puts each listed entry
 * into a fresh HashMap. A null on either side comes back as null.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.adapters.XmlAdapter;

public class I2Adapter extends XmlAdapter<I2Adapter.AdaptedI2, Map<GeoStringSrv, Boolean>> {

	@Override
	public AdaptedI2 marshal(Map<GeoStringSrv, Boolean> i2) throws Exception {
		if (null == i2) {
			return null;
		}

		AdaptedI2 adaptedI2 = new AdaptedI2();
		for (Map.Entry<GeoStringSrv, Boolean> entry : i2.entrySet()) {
			adaptedI2.entry.add(new Entry(entry.getKey(), entry.getValue()));
		}

		return adaptedI2;
	}

	@Override
	public Map<GeoStringSrv, Boolean> unmarshal(AdaptedI2 adaptedI2) throws Exception {
		if (null == adaptedI2) {
			return null;
		}

		Map<GeoStringSrv, Boolean> hashMap = new HashMap<GeoStringSrv, Boolean>();
		for (Entry entry : adaptedI2.entry) {
			// If a key appears twice in the list, only its last value is kept, because put
			// overwrites the earlier one.
			hashMap.put(entry.key, entry.value);
		}

		return hashMap;
	}

	public static class AdaptedI2 {
		public List<Entry> entry = new ArrayList<Entry>();
	}

	public static class Entry {
		/**
		 * Naming the type makes JAXB bind the key as a GeoStringSrv element.
		 */
		@XmlElement(type = GeoStringSrv.class)
		public GeoStringSrv key;
		public Boolean value;

		public Entry() {
		}

		public Entry(GeoStringSrv key, Boolean value) {
			this.key = key;
			this.value = value;
		}
	}
}
