/*
 * Carries a user id and a list of Long ids under a "recommendation" root. hashCode mixes in both,
 * taking the list through its own hash, so order matters. No equals is defined, so instances
 * compare by identity.
 */
package com.pelnovia.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "recommendation")
public class Recommendation {
	private Long userId = null;
	private List<Long> userMacroOverviewsRecommended = new ArrayList<Long>();

	public List<Long> getUserMacroOverviewsRecommended() {
		return userMacroOverviewsRecommended;
	}

	@XmlElement
	public void setUserMacroOverviewsRecommended(List<Long> userMacroOverviewsRecommended) {
		this.userMacroOverviewsRecommended = userMacroOverviewsRecommended;
	}

	public Long getUserId() {
		return userId;
	}

	@XmlElement
	public void setUserId(Long userId) {
		this.userId = userId;
	}

	@Override
	public int hashCode() {
		final HashCodeBuilder hb = new HashCodeBuilder();
		hb.append(userId).append(userMacroOverviewsRecommended);
		return hb.toHashCode();
	}
}
