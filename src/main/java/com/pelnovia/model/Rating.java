/*
 * JAXB bean for a "rating" element that holds a rate and a comment from a user, tied to the id of
 * the rated item and to a language. equals and hashCode cover id, comment, rate, tutorialUserId,
 * languageId and language. username and toBeRatedId are left out, so two ratings that differ only
 * in those fields compare equal.
 */
package com.pelnovia.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "rating")
public class Rating {
	private Long id = null;
	private String comment = "";
	private Long toBeRatedId = null;
	/**
	 * Defaults to 0 while comment defaults to "", so an unset rating compares equal to one
	 * explicitly set to 0 with an empty comment.
	 */
	private Integer rate = 0;
	private Long tutorialUserId = null;
	private Long languageId = null;
	private String username = "";
	private Language language = null;

	public Long getId() {
		return id;
	}

	@XmlElement
	public void setId(Long id) {
		this.id = id;
	}

	public String getComment() {
		return comment;
	}

	@XmlElement
	public void setComment(String comment) {
		this.comment = comment;
	}

	public Integer getRate() {
		return rate;
	}

	@XmlElement
	public void setRate(Integer rate) {
		this.rate = rate;
	}

	public Long getTutorialUserId() {
		return tutorialUserId;
	}

	@XmlElement
	public void setTutorialUserId(Long tutorialUserId) {
		this.tutorialUserId = tutorialUserId;
	}

	public Long getLanguageId() {
		return languageId;
	}

	@XmlElement
	public void setLanguageId(Long languageId) {
		this.languageId = languageId;
	}

	public String getUsername() {
		return username;
	}

	@XmlElement
	public void setUsername(String username) {
		this.username = username;
	}

	public Language getLanguage() {
		return language;
	}

	@XmlElement
	public void setLanguage(Language language) {
		this.language = language;
	}

	@Override
	public int hashCode() {
		final HashCodeBuilder hb = new HashCodeBuilder();
		hb.append(id).append(comment).append(rate).append(tutorialUserId).append(languageId);
		// Skipping a null language here matches equals, where two null languages count as equal,
		// so equal ratings still share a hash.
		if (language != null) {
			hb.append(language);
		}
		return hb.toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Rating)) {
			return false;
		}
		final EqualsBuilder eb = new EqualsBuilder();
		final Rating other = (Rating) obj;
		eb.append(id, other.id).append(comment, other.comment).append(rate, other.rate)
				.append(tutorialUserId, other.tutorialUserId).append(languageId, other.languageId);
		eb.append(language, other.language);
		return eb.isEquals();
	}

	/**
	 * Read and written by callers but ignored by both equals and hashCode.
	 */
	public Long getToBeRatedId() {
		return toBeRatedId;
	}

	public void setToBeRatedId(Long toBeRatedId) {
		this.toBeRatedId = toBeRatedId;
	}
}
