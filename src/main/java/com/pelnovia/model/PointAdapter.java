/*
 * Converts a java.awt.Point to and from "x,y" text for JAXB, so Point(3, 4) becomes "3,4" and back
 * again.
 */
package com.pelnovia.model;

import java.awt.Point;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class PointAdapter extends XmlAdapter<String, Point> {

	@Override
	public String marshal(Point point) throws Exception {
		if (point == null) {
			return null;
		} else {
			return point.x + "," + point.y;
		}
	}

	@Override
	public Point unmarshal(String value) throws Exception {
		if (value == null || value.isEmpty()) {
			return null;
		} else {
			// Input without a comma fails on ptStr[1], and spaces such as "3, 4" make parseInt
			// throw.
			String[] ptStr = value.split(",");
			return new Point(Integer.parseInt(ptStr[0]), Integer.parseInt(ptStr[1]));
		}
	}

}
