/*
 * Wraps a list of MacroDataAdtnl records under the root element macroDataAdtnlListWrapper, with
 * equality and hash based on the elements in index order.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "macroDataAdtnlListWrapper")
public class MacroDataAdtnlListWrapper {

	private List<MacroDataAdtnl> list = new ArrayList<MacroDataAdtnl>();

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof MacroDataAdtnlListWrapper)) {
			return false;
		}

		EqualsBuilder b = new EqualsBuilder();
		MacroDataAdtnlListWrapper compare = (MacroDataAdtnlListWrapper) obj;
		// A null list equals only another null list, so null and empty are unequal even though
		// both hash to 17.
		if (list == null || compare.list == null) {
			return list == compare.list;
		}
		if (list.size() != compare.list.size()) {
			return false;
		}
		// Compares pairwise in index order after the size check, so the same records in another
		// order are unequal.
		for (int i = 0; i < list.size(); i++) {
			b.append(list.get(i), compare.list.get(i));
		}
		return b.isEquals();
	}

	/**
	 * @return the list
	 */
	public List<MacroDataAdtnl> getList() {
		return list;
	}

	public int hashCode() {
		HashCodeBuilder b = new HashCodeBuilder();
		// An empty or null list leaves the starting value 17; one element gives 17*37 plus that
		// element's hashCode.
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				b.append(list.get(i));
			}
		}
		return b.toHashCode();
	}

	/**
	 * @param list
	 *            the list to set
	 */
	public void setList(List<MacroDataAdtnl> list) {
		this.list = list;
	}

}
