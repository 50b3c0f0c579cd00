/*
 * Carries comment strings, a list of integer rates and a count, bound to the XML root element
 * comments.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "comments")
public class Comments {

	private List<String> comments = new ArrayList<String>();
	private List<Integer> rates = new ArrayList<Integer>();
	/**
	 * Set only through its setter; nothing here keeps it in step with the size of comments.
	 */
	private int numOfComments = 0;

	public List<String> getComments() {
		return comments;
	}

	@XmlElement
	public void setComments(List<String> comments) {
		this.comments = comments;
	}

	@Override
	public int hashCode() {
		// Only the two lists feed the hash, each skipped when null; numOfComments does not, so
		// instances that differ only in the count hash alike.
		HashCodeBuilder hcb = new HashCodeBuilder();
		if (comments != null) {
			hcb.append(comments);
		}
		if (rates != null) {
			hcb.append(rates);
		}
		return hcb.toHashCode();
	}

	/**
	 * Exposed under the property name rate, so the XML element takes the accessor name rather than
	 * the field name rates.
	 */
	public List<Integer> getRate() {
		return rates;
	}

	@XmlElement
	public void setRate(List<Integer> rate) {
		this.rates = rate;
	}

	public int getNumOfComments() {
		return numOfComments;
	}

	@XmlElement
	public void setNumOfComments(int numOfComments) {
		this.numOfComments = numOfComments;
	}
}
