/*
 * Binds a list of plain strings under the same "rights" root name that Rights uses for Right
 * objects. Its hashCode follows the same null-skipping pattern over the list.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "rights")
public class RightsList {
	private List<String> rights = new ArrayList<String>();

	public List<String> getRights() {
		return rights;
	}

	@XmlElement
	public void setRights(List<String> rights) {
		this.rights = rights;
	}

	@Override
	public int hashCode() {
		final HashCodeBuilder hb = new HashCodeBuilder();
		if (rights != null) {
			hb.append(rights);
		}
		return hb.toHashCode();
	}
}
