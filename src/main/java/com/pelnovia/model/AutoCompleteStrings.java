/*
 * Wraps a list of suggestion strings under the XML root element autoComplete.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "autoComplete")
public class AutoCompleteStrings {

	/**
	 * Starts empty rather than null, but the setter may still store null, which hashCode handles.
	 */
	private List<String> autoCompleteStrings = new ArrayList<String>();

	public List<String> getAutoCompleteStrings() {
		return autoCompleteStrings;
	}

	@XmlElement
	public void setAutoCompleteStrings(List<String> autoCompleteStrings) {
		this.autoCompleteStrings = autoCompleteStrings;
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		// A null list is skipped, so it hashes like a builder with nothing appended.
		if (autoCompleteStrings != null) {
			hcb.append(autoCompleteStrings);
		}
		return hcb.toHashCode();
	}
}
