/*
 * JAXB-bound language with an id (null until set), a code, a name and a list of words. Its
 * hashCode covers all four.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "language")
public class Language {

	private Long id = null;
	private String code;
	private String name;
	/**
	 * The list starts empty, but setWords can replace it with null.
	 */
	private List<String> words = new ArrayList<String>();

	public Long getId() {
		return id;
	}

	@XmlElement
	public void setId(Long id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	@XmlElement
	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	@XmlElement
	public void setName(String name) {
		this.name = name;
	}

	public List<String> getWords() {
		return words;
	}

	@XmlElement
	public void setWords(List<String> words) {
		this.words = words;
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(id).append(code).append(name);
		// A null list is skipped, so it adds no step to the total. A non-null list adds its
		// List.hashCode, which depends on element order, so the same words in another order give
		// another hash.
		if (words != null) {
			hcb.append(words);
		}
		return hcb.toHashCode();
	}
}
