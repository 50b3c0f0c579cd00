/*
 * Checks that model objects survive a JAXB marshal and unmarshal with their content and hashCode
 * intact. roundTrip writes an object to an XML string and reads it back. One test builds a
 * MacroOcrDataSrv with two maps and two rectangle lists; the other builds a TranslatedWords map.
 * Each test then compares content and hashCode after the trip.
 */
package com.pelnovia.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

/**
 * The client compares the hashCode of what it reads with the checksum that was sent:
 * a model object must come back from XML with its content and its hashCode.
 */
public class XmlRoundTripTest {

	@SuppressWarnings("unchecked")
	private static <T> T roundTrip(T entity) throws Exception {
		// The context comes from the runtime class, so that class must be bindable as a root
		// element. The unchecked cast relies on unmarshal returning the same class.
		JAXBContext context = JAXBContext.newInstance(entity.getClass());
		StringWriter xml = new StringWriter();
		context.createMarshaller().marshal(entity, xml);
		return (T) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
	}

	/**
	 * Width 30 and height 40 are fixed, so the rectangles differ only by position and grid flag.
	 */
	private static RectangleSrv rectangle(int x, int y, boolean gridRectangle) {
		RectangleSrv rectangle = new RectangleSrv();
		rectangle.setX(x);
		rectangle.setY(y);
		rectangle.setWidth(30);
		rectangle.setHeight(40);
		rectangle.setGrid_rectangle(gridRectangle);
		return rectangle;
	}

	@Test
	public void macroOcrDataKeepsMapsRectanglesAndHashCode() throws Exception {
		GeoStringSrv geoString = new GeoStringSrv();
		geoString.setId(7L);
		geoString.setString("File");
		geoString.setRectangle(rectangle(1, 2, false));
		GraphicalObjectSrv graphicalObject = new GraphicalObjectSrv();
		graphicalObject.setId(8L);
		graphicalObject.setType(3L);
		MacroOcrDataSrv ocr = new MacroOcrDataSrv();
		HashMap<GeoStringSrv, Boolean> geoStrings = new HashMap<GeoStringSrv, Boolean>();
		geoStrings.put(geoString, true);
		ocr.setMapGeoStringCurrent(geoStrings);
		HashMap<GraphicalObjectSrv, Boolean> graphicalObjects = new HashMap<GraphicalObjectSrv, Boolean>();
		graphicalObjects.put(graphicalObject, false);
		ocr.setMapGraphicalObjectCurrent(graphicalObjects);
		ocr.setRectangleSrvs(new ArrayList<RectangleSrv>(Arrays.asList(rectangle(5, 6, true), rectangle(7, 8, false))));
		ocr.setListDifferencesToPreviousImage(new ArrayList<RectangleSrv>(Arrays.asList(rectangle(9, 10, false))));

		MacroOcrDataSrv back = roundTrip(ocr);

		// Equal hashCodes for the original and its copy show the trip leaves unchanged whatever
		// MacroOcrDataSrv.hashCode covers.
		assertEquals(ocr.hashCode(), back.hashCode());
		// Each map holds one entry, so the first key from the iterator is the only one.
		GeoStringSrv backString = back.getMapGeoStringCurrent().keySet().iterator().next();
		assertEquals("File", backString.getString());
		assertEquals(Boolean.TRUE, back.getMapGeoStringCurrent().get(backString));
		assertEquals(Long.valueOf(3), back.getMapGraphicalObjectCurrent().keySet().iterator().next().getType());
		assertEquals(2, back.getRectangleSrvs().size());
		// Index 0 is the grid rectangle at (5, 6), so this also shows that list order is kept.
		assertEquals(true, back.getRectangleSrvs().get(0).isGrid_rectangle());
		assertEquals(9, back.getListDifferencesToPreviousImage().get(0).getX().intValue());
	}

	@Test
	public void translatedWordsKeepTheirWordsAndTheirChecksumCoversThem() throws Exception {
		TranslatedWords words = new TranslatedWords();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("Datei", "File");
		map.put("Bearbeiten", "Edit");
		words.setTranslatedWordList(map);
		words.setFromLangVersion("2");

		TranslatedWords back = roundTrip(words);

		assertEquals(map, back.getTranslatedWordList());
		assertEquals(words.hashCode(), back.hashCode());
		// back has its own unmarshalled map, so changing map now can move only words' hash. The
		// inequality holds only if words keeps the map it was given and its hashCode covers the
		// map's values.
		map.put("Bearbeiten", "Edited");
		assertNotEquals("the checksum covers the words", back.hashCode(), words.hashCode());
	}
}
