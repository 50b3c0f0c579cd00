/*
 * Wraps a list of Organization objects under an "organizations" root element so the list can be
 * bound as one XML document.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "organizations")
public class Organizations {
	private List<Organization> organizations = new ArrayList<Organization>();

	@Override
	public int hashCode() {
		final HashCodeBuilder hb = new HashCodeBuilder();
		// A null list is skipped and leaves the builder's starting value; otherwise the list's own
		// hash is mixed in, and that hash depends on each element and its order.
		if (organizations != null) {
			hb.append(organizations);
		}
		return hb.toHashCode();
	}

	public List<Organization> getOrganizations() {
		return organizations;
	}

	@XmlElement
	public void setOrganizations(List<Organization> organizations) {
		this.organizations = organizations;
	}
}
