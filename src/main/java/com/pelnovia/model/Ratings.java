/*
 * Holds a list of Rating objects under a "ratings" root and compares lists element by element in
 * order, using Rating's own equals and hashCode.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "ratings")
public class Ratings {
	private List<Rating> ratings = new ArrayList<Rating>();

	public List<Rating> getRatings() {
		return ratings;
	}

	@XmlElement
	public void setRatings(List<Rating> ratings) {
		this.ratings = ratings;
	}

	@Override
	public int hashCode() {
		final HashCodeBuilder hb = new HashCodeBuilder();
		if (ratings != null) {
			// Each element's hash is mixed in by position, so the same ratings in another order
			// usually give a different hash.
			for (int i = 0; i < ratings.size(); i++) {
				hb.append(ratings.get(i));
			}
		}
		return hb.toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Ratings)) {
			return false;
		}
		final EqualsBuilder eb = new EqualsBuilder();
		final Ratings other = (Ratings) obj;
		// missing lists or lists of different length cannot be compared element by element
		if (ratings == null || other.ratings == null || ratings.size() != other.ratings.size()) {
			// Both null gives true. One null, or sizes such as 2 and 3, gives false, because lists
			// of different sizes cannot be the same reference.
			return ratings == other.ratings;
		}
		for (int i = 0; i < ratings.size(); i++) {
			eb.append(ratings.get(i), other.ratings.get(i));
		}
		return eb.isEquals();
	}
}
