/*
 * Checks that OCR data and OCR files saved through the REST client come back as sent, against the
 * in-process server that runs once for the class with one account. Each test signs in and builds a
 * tutorial, plus one step via step when the data belongs to a step. It then saves and reads back.
 * A 30-second timeout per test stops a hung connection from stalling the run.
 */
package com.weltenia.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelnovia.model.GeoStringSrv;
import com.pelnovia.model.GraphicalObjectSrv;
import com.pelnovia.model.ImageLineSrv;
import com.pelnovia.model.MacroOcrDataSrv;
import com.pelnovia.model.RectangleSrv;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class OcrTest {

    /**
     * As a ClassRule, the server and its in-memory store live for the whole class, so tests share
     * data and each one makes its own tutorial.
     */
    @ClassRule
    public static final StandIn SERVER = new StandIn("reader:readerpw");

    @Rule
    public final Timeout timeout = Timeout.seconds(30);

    /**
     * Only x differs between rectangles, so a read-back value tells which one came back; x=3 is
     * the second rectangle of the list.
     */
    private static RectangleSrv rectangle(int x) {
        RectangleSrv rectangle = new RectangleSrv();
        rectangle.setX(x);
        rectangle.setWidth(50);
        rectangle.setRounded_corners(true);
        return rectangle;
    }

    /**
     * Creates an overview and one step under it. The OCR calls are keyed on the step's id.
     */
    private static long step(WelteniaRESTClient client) {
        long overviewId = client.sendMacroOverview(Tutorials.overview("OCR", "ocr", "Paint", "ocr"));
        return client.sendMacroData(Tutorials.step(overviewId, "recognized"));
    }

    @Test
    public void ocrDataComesBackWithLinesRectanglesGeoStringsAndGraphicalObjects() {
        WelteniaRESTClient client = SERVER.signedIn("reader", "readerpw");
        long dataId = step(client);
        MacroOcrDataSrv ocr = new MacroOcrDataSrv();
        ImageLineSrv line = new ImageLineSrv();
        line.setStartX(4);
        line.setParentRectangle(rectangle(1));
        // The line carries its own parent rectangle, so the nested object also makes the round
        // trip.
        ocr.setListHorizontalLineCurrent(Arrays.asList(line));
        ocr.setRectangleSrvs(Arrays.asList(rectangle(2), rectangle(3)));
        GeoStringSrv geoString = new GeoStringSrv();
        geoString.setString("Save as");
        geoString.setRectangle(rectangle(5));
        // The returned maps are read through their key sets, because a lookup by the sent object
        // would depend on equals and hashCode of the returned copies.
        HashMap<GeoStringSrv, Boolean> geoStrings = new HashMap<GeoStringSrv, Boolean>();
        geoStrings.put(geoString, true);
        ocr.setMapGeoStringCurrent(geoStrings);
        GraphicalObjectSrv graphicalObject = new GraphicalObjectSrv();
        graphicalObject.setType(2L);
        HashMap<GraphicalObjectSrv, Boolean> graphicalObjects = new HashMap<GraphicalObjectSrv, Boolean>();
        graphicalObjects.put(graphicalObject, false);
        ocr.setMapGraphicalObjectCurrent(graphicalObjects);

        assertTrue(client.saveMacroOcrData(ocr, dataId));
        MacroOcrDataSrv back = client.getMacroOcrData(dataId);

        assertEquals(4, back.getListHorizontalLineCurrent().get(0).getStartX().intValue());
        // get(1) must be rectangle(3), so the server has to keep list order.
        assertEquals(3, back.getRectangleSrvs().get(1).getX().intValue());
        assertEquals("Save as", back.getMapGeoStringCurrent().keySet().iterator().next().getString());
        assertEquals(Long.valueOf(2), back.getMapGraphicalObjectCurrent().keySet().iterator().next().getType());
    }

    @Test
    public void ocrFilesOfAStepComeBackInOrderAndNoneGiveNull() throws Exception {
        WelteniaRESTClient client = SERVER.signedIn("reader", "readerpw");
        long dataId = step(client);
        // Before any upload this gives null, not an empty list.
        assertNull(client.getMacroOcrFiles(dataId));
        byte[] first = {'o', 'r', 'd', 1};
        byte[] second = {'o', 't', 'd', 2, 3};

        // Two temp files, .ord then .otd, whose contents differ from the first byte on, so a
        // swapped order fails the checks below.
        assertTrue(client.saveMacroOcrFiles(dataId, StandIn.file(".ord", first), StandIn.file(".otd", second)));
        // Saving OCR files also sets the step's hasOcr flag.
        assertTrue(client.getMacroData(dataId).getHasOcr());

        List<byte[]> files = client.getMacroOcrFiles(dataId);
        assertArrayEquals(first, files.get(0));
        assertArrayEquals(second, files.get(1));
    }

    @Test
    public void ocrFileOfATutorialIsNamedInItsOverview() throws Exception {
        WelteniaRESTClient client = SERVER.signedIn("reader", "readerpw");
        long overviewId = client.sendMacroOverview(Tutorials.overview("OCR file", "ocr", "Paint", "ocr"));
        // The overview-level OCR file is a single file keyed by the overview id. After saving, the
        // overview reports a file name for it.
        assertNull(client.getMacroOcrFile(overviewId));
        byte[] bytes = {7, 7, 7, 0, 1};

        assertTrue(client.saveMacroOcrFile(overviewId, StandIn.file(".ocr", bytes)));

        assertArrayEquals(bytes, client.getMacroOcrFile(overviewId));
        assertNotNull(client.getMacroOverview(overviewId).getOcrFileName());
    }
}
