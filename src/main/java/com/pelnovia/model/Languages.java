/*
 * JAXB root languages wrapping a list of Language entries. hashCode uses the list's own hash,
 * which calls each Language.hashCode, so a change to any entry alters it.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "languages")
public class Languages {

	private List<Language> languages = new ArrayList<Language>();

	public List<Language> getLanguages() {
		return languages;
	}

	@XmlElement
	public void setLanguages(List<Language> languages) {
		this.languages = languages;
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		// A null list is skipped, leaving the builder's starting value 17 as the result.
		if (languages != null) {
			hcb.append(languages);
		}
		return hcb.toHashCode();
	}
}
