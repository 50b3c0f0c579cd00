/*
 * Wraps a list of Right objects under a "rights" root. hashCode uses the list's own hash, or the
 * builder's starting value when the list is null.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "rights")
public class Rights {
	private List<Right> rights = new ArrayList<Right>();

	public List<Right> getRights() {
		return rights;
	}

	@XmlElement
	public void setRights(List<Right> rights) {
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
