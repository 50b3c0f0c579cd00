/*
 * Part of the server's stand-in (stubs/): not the real tutorial server, which is not part of this
 * project, but a small working replacement of it that keeps everything in memory.
 */
package com.weltenia.stub;

import com.pelnovia.model.Comments;
import com.pelnovia.model.Course;
import com.pelnovia.model.FeedbackTool;
import com.pelnovia.model.Language;
import com.pelnovia.model.MacroOverviewV2;
import com.pelnovia.model.MacroOverviewsV2;
import com.pelnovia.model.Rating;
import com.sun.jersey.core.util.Base64;
import com.sun.jersey.multipart.FormDataParam;

import java.util.ArrayList;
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

/** Ratings and comments, recommendations, error reports and feedback. */
public class RatingEndpoints {

    @Path("rating")
    public static class RatingsAndComments {
        private final Store store;

        public RatingsAndComments(Store store) {
            this.store = store;
        }

        @POST
        @Path("add")
        public Response add(@CookieParam(Store.SESSION_COOKIE) String session, @HeaderParam("checksum") String checksum,
                @QueryParam("macroOverviewId") long id, Rating rating) {
            MacroOverviewV2 overview = store.overview(id);
            overview.setRate(rate(store.ratings, id, session, checksum, rating));
            return Store.created(true);
        }

        @GET
        @Path("listComments")
        public Response listComments(@QueryParam("macroOverviewId") long id, @QueryParam("limit") int limit,
                @QueryParam("offset") int offset) {
            return Store.xml(comments(ratingsOf(store.ratings, id), false, limit, offset));
        }

        @GET
        @Path("listNonEmptyComments")
        public Response listNonEmptyComments(@QueryParam("macroOverviewId") long id, @QueryParam("limit") int limit,
                @QueryParam("offset") int offset) {
            return Store.xml(comments(ratingsOf(store.ratings, id), true, limit, offset));
        }

        @POST
        @Path("listCommentsByLang")
        public Response listCommentsByLanguage(@QueryParam("macroOverviewId") long id, @QueryParam("limit") int limit,
                @QueryParam("offset") int offset, Language language) {
            List<Rating> matching = new ArrayList<Rating>();
            for (Rating rating : ratingsOf(store.ratings, id)) {
                String code = rating.getLanguage() == null ? null : rating.getLanguage().getCode();
                if (language.getCode() == null || language.getCode().isEmpty() || language.getCode().equals(code)) {
                    matching.add(rating);
                }
            }
            com.pelnovia.model.Ratings result = new com.pelnovia.model.Ratings();
            result.setRatings(Store.page(matching, limit, offset));
            return Store.xml(result);
        }

        @POST
        @Path("rateCourse")
        public Response rateCourse(@CookieParam(Store.SESSION_COOKIE) String session, @HeaderParam("checksum") String checksum,
                @QueryParam("courseId") long id, Rating rating) {
            Course course = Store.found(store.courses, id);
            course.setRate(rate(store.courseRatings, id, session, checksum, rating));
            return Store.created(true);
        }

        @GET
        @Path("listCourseComments")
        public Response listCourseComments(@QueryParam("courseId") long id, @QueryParam("limit") int limit,
                @QueryParam("offset") int offset) {
            return Store.xml(comments(ratingsOf(store.courseRatings, id), false, limit, offset));
        }

        /** Stores a rating by the signed-in account for the rated object; answers the mean rate. */
        double rate(Map<Long, List<Rating>> ratings, long id, String session, String checksum, Rating rating) {
            Store.Account account = store.account(session);
            Store.checkXml(rating, checksum);
            rating.setId(store.newId());
            rating.setToBeRatedId(id);
            rating.setTutorialUserId(account.id);
            rating.setUsername(account.name);
            List<Rating> list = ratingsOf(ratings, id);
            list.add(rating);
            ratings.put(id, list);
            double sum = 0;
            for (Rating each : list) {
                sum += each.getRate();
            }
            return sum / list.size();
        }

        static List<Rating> ratingsOf(Map<Long, List<Rating>> ratings, long id) {
            List<Rating> list = ratings.get(id);
            return list == null ? new ArrayList<Rating>() : list;
        }

        static Comments comments(List<Rating> ratings, boolean nonEmptyOnly, int limit, int offset) {
            List<Rating> listed = new ArrayList<Rating>();
            for (Rating rating : ratings) {
                if (!nonEmptyOnly || (rating.getComment() != null && !rating.getComment().isEmpty())) {
                    listed.add(rating);
                }
            }
            Comments comments = new Comments();
            for (Rating rating : Store.page(listed, limit, offset)) {
                comments.getComments().add(rating.getComment());
                comments.getRate().add(rating.getRate());
            }
            comments.setNumOfComments(listed.size());
            return comments;
        }
    }

    @Path("recommendation")
    public static class Recommendations {
        private final Store store;

        public Recommendations(Store store) {
            this.store = store;
        }

        @GET
        @Path("userRecommendation")
        public Response recommendation(@CookieParam(Store.SESSION_COOKIE) String session) {
            Store.Account account = store.account(session);
            List<String> programs = new ArrayList<String>();
            for (MacroOverviewV2 overview : store.overviews.values()) {
                if (store.owners.get(overview.getId()) == account) {
                    programs.addAll(Store.programNames(overview));
                }
            }
            MacroOverviewsV2 result = new MacroOverviewsV2();
            for (MacroOverviewV2 overview : store.overviews.values()) {
                List<String> shared = Store.programNames(overview);
                shared.retainAll(programs);
                if (overview.getIsUploaded() && store.owners.get(overview.getId()) != account && !shared.isEmpty()) {
                    result.getMacroOverviews().add(0, overview);
                }
            }
            result.setNumOfResults(result.getMacroOverviews().size());
            return Store.xml(result);
        }
    }

    @Path("errorFile")
    public static class ErrorFiles {
        private final Store store;

        public ErrorFiles(Store store) {
            this.store = store;
        }

        @POST
        @Consumes(MediaType.MULTIPART_FORM_DATA)
        public Response save(@HeaderParam("checksum") String checksum, @FormDataParam("errorFile") String errorFile) {
            store.checkFile(errorFile, checksum);
            store.errorFiles.add(Base64.decode(errorFile));
            return Store.created(true);
        }
    }

    @Path("feedback")
    public static class Feedback {
        private final Store store;

        public Feedback(Store store) {
            this.store = store;
        }

        @POST
        @Path("add")
        public Response add(@HeaderParam("checksum") String checksum, FeedbackTool feedback) {
            Store.checkXml(feedback, checksum);
            store.feedback.add(feedback);
            return Store.created(true);
        }
    }
}
