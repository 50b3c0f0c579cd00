/*
 * Part of the server's stand-in (stubs/): not the real tutorial server, which is not part of this
 * project, but a small working replacement of it that keeps everything in memory.
 */
package com.weltenia.stub;

import com.pelnovia.model.MacroData;
import com.pelnovia.model.MacroOcrDataSrv;
import com.pelnovia.model.MacroOverviewV2;
import com.sun.jersey.multipart.FormDataParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.CookieParam;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/** The OCR data of steps and the OCR files of steps and tutorials. */
public class OcrEndpoints {

    @Path("macroDataOcr")
    public static class MacroDataOcr {
        private final Store store;
        private final Map<Long, MacroOcrDataSrv> ocrData = new HashMap<Long, MacroOcrDataSrv>();
        /** The names of each step's files: first, then second. */
        private final Map<Long, List<String>> ocrFiles = new HashMap<Long, List<String>>();

        public MacroDataOcr(Store store) {
            this.store = store;
        }

        @POST
        @Path("saveOcr")
        public Response saveOcr(@CookieParam(Store.SESSION_COOKIE) String session, @HeaderParam("checksum") String checksum,
                @QueryParam("macroDataId") long macroDataId, MacroOcrDataSrv ocr) {
            store.account(session);
            Store.checkXml(ocr, checksum);
            store.macroData(macroDataId).setHasOcr(true);
            ocrData.put(macroDataId, ocr);
            return Store.created(true);
        }

        @GET
        @Path("getOcr")
        public Response getOcr(@QueryParam("macroDataId") long macroDataId) {
            return Store.xml(Store.found(ocrData, macroDataId));
        }

        @POST
        @Path("saveFile")
        @Consumes(MediaType.MULTIPART_FORM_DATA)
        public Response saveFile(@CookieParam(Store.SESSION_COOKIE) String session, @HeaderParam("checksum") String checksum,
                @FormDataParam("file") String file, @FormDataParam("macroDataId") long macroDataId, @FormDataParam("ext") String ext) {
            MacroData step = store.macroData(macroDataId);
            List<String> names = ocrFiles.get(macroDataId);
            if (names == null || names.size() == 2) {
                names = new ArrayList<String>();
                ocrFiles.put(macroDataId, names);
            }
            names.add(store.saveFile(session, checksum, file, "ocr-" + macroDataId + "-" + ext + "-"));
            step.setHasOcr(true);
            return Store.created(true);
        }

        @GET
        @Path("getFile")
        public Response getFile(@QueryParam("macroDataId") long macroDataId, @QueryParam("isFirst") boolean isFirst) {
            List<String> names = ocrFiles.get(macroDataId);
            int index = isFirst ? 0 : 1;
            return store.file(names == null || names.size() <= index ? null : store.files.get(names.get(index)));
        }
    }

    @Path("macroOverviewOcr")
    public static class MacroOverviewOcr {
        private final Store store;

        public MacroOverviewOcr(Store store) {
            this.store = store;
        }

        @POST
        @Path("file/save")
        @Consumes(MediaType.MULTIPART_FORM_DATA)
        public Response save(@CookieParam(Store.SESSION_COOKIE) String session, @HeaderParam("checksum") String checksum,
                @FormDataParam("file") String file, @FormDataParam("macroOverviewId") long macroOverviewId,
                @FormDataParam("ext") String ext) {
            MacroOverviewV2 overview = store.overview(macroOverviewId);
            overview.setOcrFileName(store.saveFile(session, checksum, file, "ocr-" + macroOverviewId + "-" + ext + "-"));
            return Store.created(true);
        }

        @GET
        @Path("file/get")
        public Response get(@QueryParam("macroOverviewId") long macroOverviewId) {
            String name = store.overview(macroOverviewId).getOcrFileName();
            return store.file(name == null ? null : store.files.get(name));
        }
    }
}
