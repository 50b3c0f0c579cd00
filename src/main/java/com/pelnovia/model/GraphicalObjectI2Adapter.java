/*
 * Lets JAXB carry a map from graphical objects to booleans by converting it to and from a list of
 * key/value entry objects. marshal copies the map's entries into a GraphicalObjectAdaptedI2 in the
 * map's iteration order, and unmarshal rebuilds a HashMap from that list. Both return null for
 * null input.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.adapters.XmlAdapter;

public class GraphicalObjectI2Adapter
		extends
		XmlAdapter<GraphicalObjectI2Adapter.GraphicalObjectAdaptedI2, Map<GraphicalObjectSrv, Boolean>> {

	@Override
	public GraphicalObjectAdaptedI2 marshal(
			Map<GraphicalObjectSrv, Boolean> graphicalObjectI2)
			throws Exception {
		if (null == graphicalObjectI2) {
			return null;
		}

		GraphicalObjectAdaptedI2 graphicalObjectAdaptedI2 = new GraphicalObjectAdaptedI2();
		for (Map.Entry<GraphicalObjectSrv, Boolean> entry : graphicalObjectI2.entrySet()) {
			graphicalObjectAdaptedI2.entry.add(new GraphicalObjectEntry(entry
					.getKey(), entry.getValue()));
		}

		return graphicalObjectAdaptedI2;
	}

	@Override
	public Map<GraphicalObjectSrv, Boolean> unmarshal(
			GraphicalObjectAdaptedI2 graphicalObjectAdaptedI2) throws Exception {
		if (null == graphicalObjectAdaptedI2) {
			return null;
		}

		Map<GraphicalObjectSrv, Boolean> hashMap = new HashMap<GraphicalObjectSrv, Boolean>();
		for (GraphicalObjectEntry entry : graphicalObjectAdaptedI2.entry) {
			// A later entry whose key the map treats as equal to an earlier one replaces it, so
			// the map can end up smaller than the list.
			hashMap.put(entry.key, entry.value);
		}

		return hashMap;
	}

	public static class GraphicalObjectAdaptedI2 {
		public List<GraphicalObjectEntry> entry = new ArrayList<GraphicalObjectEntry>();
	}

	public static class GraphicalObjectEntry {
		/**
		 * The explicit type binds the key as a GraphicalObjectSrv element.
		 */
		@XmlElement(type = GraphicalObjectSrv.class)
		public GraphicalObjectSrv key;
		public Boolean value;

		/**
		 * The no-argument constructor lets JAXB create entries while unmarshalling.
		 */
		public GraphicalObjectEntry() {
		}

		public GraphicalObjectEntry(GraphicalObjectSrv key, Boolean value) {
			this.key = key;
			this.value = value;
		}
	}
}
