/*
 * Wraps a list of Group entries under the XML root element groups.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "groups")
public class Groups {

	private List<Group> groups = new ArrayList<Group>();

	public List<Group> getGroups() {
		return groups;
	}
	@XmlElement
	public void setGroups(List<Group> groups) {
		this.groups = groups;
	}
	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		// A null list, which setGroups(null) can leave, is skipped and gives the hash of an empty
		// builder.
		if (groups!=null) {
			hcb.append(groups);
		}
		return hcb.toHashCode();
	}
	

}
