/*
 * JAXB-bound mouse position: a timestamp, null until set, and x and y coordinates defaulting to 0.
 * hashCode covers all three, in that order.
 */
package com.pelnovia.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.HashCodeBuilder;

@XmlRootElement(name = "mousePoint")
public class MousePoint {

	private Long timestamp = null;
	private Integer x = 0;
	private Integer y = 0;

	public Long getTimestamp() {
		return timestamp;
	}

	@XmlElement
	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	public Integer getX() {
		return x;
	}

	@XmlElement
	public void setX(Integer x) {
		this.x = x;
	}

	public Integer getY() {
		return y;
	}

	@XmlElement
	public void setY(Integer y) {
		this.y = y;
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		// A null timestamp still takes a step: the total is multiplied by 37 and nothing is added.
		// A null timestamp therefore hashes the same as 0L.
		hcb.append(timestamp).append(x).append(y);
		return hcb.toHashCode();
	}
}
