/*
 * Part of the backend stand-in (see BackendServer): the recruitment routes. A user's recruitment
 * identity (1 recruiter, 2 job seeker) with their companies and resume, companies and their jobs,
 * resumes and work experiences, collected companies, refreshes, job fairs (activities) and the
 * privilege cards they hand out, and the IM token the messages screen asks for.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer.ApiError;
import stubs.server.BackendServer.Req;

import static stubs.server.BackendServer.array;
import static stubs.server.BackendServer.bool;
import static stubs.server.BackendServer.empty;
import static stubs.server.BackendServer.str;
import static stubs.server.BackendServer.truthy;

final class JobRoutes {

    /** The daily refresh limit is reached. */
    static final int REFRESH_LIMIT = 80003;
    private static final String[] COMPANY_FIELDS = {"name", "introduce", "contact", "wechat_number", "location_type", "style",
            "opening_years", "area", "employee", "start_time_string", "end_time_string", "is_chain"};
    private static final String[] RESUME_FIELDS = {"phone", "wechat_number", "career_length", "specialty", "arrival_day"};
    private static final String[] JOB_FIELDS = {"name", "experience", "property", "desc"};
    /** A snapshot is a phone page taken as one picture, of this width and height. */
    private static final int[] SNAPSHOT_SIZE = {750, 1334};

    private JobRoutes() {
    }

    static void register(BackendServer s) {
        s.on("GET v1 user/recruitment_related.json", req -> related(s, req.user()));
        s.on("PUT v3 job/user/identity.json", req -> {
            JsonObject user = req.user();
            int identity = req.intParam("identity", 0);
            if (identity != 1 && identity != 2) {
                throw new ApiError(BackendServer.NO_DATA, "身份无效");
            }
            // The new identity's resume (identity 2) or company (identity 1) comes along as a JSON
            // object of the fields the create and edit screens send, in whichever field is not empty.
            String payload = req.param("company_id", req.param("resume_id", "{}"));
            Map<String, String> params = new java.util.HashMap<>();
            for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(payload).getAsJsonObject().entrySet()) {
                params.put(entry.getKey(), entry.getValue().isJsonNull() ? null : entry.getValue().getAsString());
            }
            String uid = str(user, "uid");
            JsonObject own = s.find(identity == 2 ? "resumes" : "companies", "uid", uid);
            if (params.get("id") != null && !params.get("id").isEmpty()) {
                own = s.find(identity == 2 ? "resumes" : "companies", identity == 2 ? "resume_id" : "company_id", params.get("id"));
                if (own == null || !uid.equals(str(own, "uid"))) {
                    throw new ApiError(BackendServer.NO_DATA, identity == 2 ? "简历不存在" : "店铺不存在");
                }
            }
            if (own == null) {
                own = new JsonObject();
                String table = identity == 2 ? "resumes" : "companies";
                own.addProperty(identity == 2 ? "resume_id" : "company_id", s.nextId(table, identity == 2 ? "resume_id" : "company_id"));
                own.addProperty("uid", uid);
                own.addProperty("display", true);
                own.addProperty("create_time", BackendServer.now());
                s.table(table).add(own);
            }
            if (identity == 2) {
                saveResume(s, params, own);
            } else {
                saveCompany(params, own);
            }
            relatedRow(user).addProperty("identity", identity);
            relatedRow(user).addProperty("can_change_identity", false);
            return related(s, user);
        });

        // ---- companies and jobs ----
        s.on("GET v3 job/companies.json", req -> s.page(req, filtered(s, req, "companies", row -> companyView(s, row, req.uid()))));
        s.on("GET v1 companies/{id}.json", req -> companyView(s, company(s, req.var("id")), req.uid()));
        s.on("GET v1 user/companies.json", req -> s.page(req, companiesOf(s, str(req.user(), "uid"), req.uid())));
        s.on("GET v1 users/{uid}/companies.json", req -> s.page(req, companiesOf(s, req.var("uid"), req.uid())));
        s.on("GET v1 user/companies/{id}.json", req -> companyView(s, ownCompany(s, req), req.uid()));
        s.on("POST v1 user/companies.json", req -> {
            JsonObject user = req.user();
            JsonObject company = new JsonObject();
            company.addProperty("company_id", s.nextId("companies", "company_id"));
            company.addProperty("uid", str(user, "uid"));
            company.addProperty("display", true);
            company.addProperty("create_time", BackendServer.now());
            company.add("images", new JsonArray());
            s.table("companies").add(company);
            saveCompany(req.params, company);
            relatedRow(user).addProperty("identity", 1);
            return companyView(s, company, req.uid());
        });
        s.on("PUT v1 user/companies/{id}.json", req -> companyView(s, saveCompany(req.params, ownCompany(s, req)), req.uid()));
        s.on("PUT v1 user/companies.json", req -> {
            String uid = str(req.user(), "uid");
            for (JsonElement row : s.table("companies")) {
                if (uid.equals(str(row.getAsJsonObject(), "uid")) && req.param("display") != null) {
                    row.getAsJsonObject().addProperty("display", truthy(req.param("display")));
                }
            }
            return new JsonPrimitive(true);
        });
        s.on("DELETE v1 user/companies/{id}.json", req -> {
            s.table("companies").remove(ownCompany(s, req));
            return null;
        });
        s.on("POST v1 user/companies/{id}/images.json", req -> {
            JsonObject company = ownCompany(s, req);
            addImages(s, company, req.param("images", "[]"));
            return companyView(s, company, req.uid());
        });
        s.on("DELETE v1 user/companies/{id}/images.json", req -> {
            removeImages(ownCompany(s, req), req.param("image_ids", "[]"));
            return null;
        });
        s.on("GET v1 jobs/{id}.json", req -> jobView(s, job(s, req.var("id"))));
        s.on("GET v1 jobs/{id}/with_company.json", req -> {
            JsonObject job = jobView(s, job(s, req.var("id")));
            job.add("company", companyView(s, company(s, str(job, "company_id")), req.uid()));
            return job;
        });
        s.on("POST v1 user/companies/{id}/jobs.json", req -> {
            JsonObject company = ownCompany(s, req);
            JsonObject job = new JsonObject();
            job.addProperty("job_id", s.nextId("jobs", "job_id"));
            job.addProperty("company_id", str(company, "company_id"));
            job.addProperty("status", 1);
            s.table("jobs").add(job);
            return jobView(s, saveJob(req, job));
        });
        s.on("PUT v1 user/jobs/{id}.json", req -> {
            JsonObject job = job(s, req.var("id"));
            if (!str(req.user(), "uid").equals(str(company(s, str(job, "company_id")), "uid"))) {
                throw new ApiError(BackendServer.NO_DATA, "职位不存在");
            }
            return jobView(s, saveJob(req, job));
        });

        // ---- collect and refresh ----
        s.on("POST v3 job/companies/{id}/collect.json", req -> {
            s.marks.add(str(req.user(), "uid") + ">collect:" + str(company(s, req.var("id")), "company_id"));
            return new JsonPrimitive(true);
        });
        s.on("DELETE v3 job/companies/{id}/collect.json", req -> {
            s.marks.remove(str(req.user(), "uid") + ">collect:" + str(company(s, req.var("id")), "company_id"));
            return new JsonPrimitive(true);
        });
        s.on("GET v3 job/user/collect/companies.json", req -> {
            String uid = str(req.user(), "uid");
            List<JsonObject> list = new ArrayList<>();
            for (String mark : s.marks) {
                if (mark.startsWith(uid + ">collect:")) {
                    JsonObject company = s.find("companies", "company_id", mark.substring(mark.indexOf(':') + 1));
                    if (company != null) {
                        list.add(0, companyView(s, company, uid));
                    }
                }
            }
            return s.page(req, list);
        });
        s.on("GET v3 job/user/companies/newest.json", req -> {
            List<JsonObject> own = companiesOf(s, str(req.user(), "uid"), req.uid());
            if (own.isEmpty()) {
                throw new ApiError(BackendServer.NO_DATA, "没有店铺");
            }
            return own.get(0);
        });
        s.on("POST v3 job/user/companies/refresh.json", req -> {
            JsonObject user = req.user();
            List<JsonObject> own = companiesOf(s, str(user, "uid"), req.uid());
            if (own.isEmpty()) {
                throw new ApiError(BackendServer.NO_DATA, "没有店铺");
            }
            countRefresh(s, str(user, "uid"), "company");
            JsonObject company = company(s, str(own.get(0), "company_id"));
            company.addProperty("update_time", BackendServer.now());
            return companyView(s, company, req.uid());
        });
        s.on("POST v3 job/user/resume/refresh.json", req -> {
            JsonObject resume = ownResume(s, req.user());
            countRefresh(s, str(resume, "uid"), "resume");
            resume.addProperty("update_time", BackendServer.now());
            return resumeView(s, resume);
        });

        // ---- resumes ----
        s.on("GET v3 job/resumes.json", req -> s.page(req, filtered(s, req, "resumes", row -> resumeView(s, row))));
        s.on("GET v1 resumes/{id}.json", req -> {
            JsonObject resume = s.find("resumes", "resume_id", req.var("id"));
            if (resume == null) {
                throw new ApiError(BackendServer.NO_DATA, "简历不存在");
            }
            return resumeView(s, resume);
        });
        s.on("GET v1 user/resume.json", req -> resumeView(s, ownResume(s, req.user())));
        s.on("POST v1 user/resume.json", req -> {
            JsonObject user = req.user();
            if (s.find("resumes", "uid", str(user, "uid")) != null) {
                throw new ApiError(BackendServer.NO_DATA, "简历已存在");
            }
            JsonObject resume = new JsonObject();
            resume.addProperty("resume_id", s.nextId("resumes", "resume_id"));
            resume.addProperty("uid", str(user, "uid"));
            resume.addProperty("display", true);
            resume.addProperty("create_time", BackendServer.now());
            s.table("resumes").add(resume);
            saveResume(s, req.params, resume);
            relatedRow(user).addProperty("identity", 2);
            return resumeView(s, resume);
        });
        s.on("PUT v1 user/resume.json", req -> resumeView(s, saveResume(s, req.params, ownResume(s, req.user()))));
        s.on("POST v1 user/resume/images.json", req -> {
            JsonObject resume = ownResume(s, req.user());
            JsonArray codes = new JsonParser().parse(req.param("images", "[]")).getAsJsonArray();
            JsonArray images = array(resume, "opus_images");
            for (JsonElement code : codes) {
                images.add(s.uploadedImage(code.getAsString()));
            }
            resume.add("opus_images", images);
            return resumeView(s, resume);
        });
        s.on("DELETE v1 user/resume/images.json", req -> {
            JsonObject resume = ownResume(s, req.user());
            JsonArray ids = new JsonParser().parse(req.param("image_ids", "[]")).getAsJsonArray();
            JsonArray kept = new JsonArray();
            for (JsonElement image : array(resume, "opus_images")) {
                if (!ids.contains(image.getAsJsonObject().get("image_id"))) {
                    kept.add(image);
                }
            }
            resume.add("opus_images", kept);
            return null;
        });
        s.on("GET v1 user/resume/job_experiences.json", req -> s.page(req, experiences(s, str(req.user(), "uid"))));
        s.on("POST v1 user/resume/job_experiences.json", req -> {
            JsonObject experience = new JsonObject();
            experience.addProperty("job_experience_id", s.nextId("job_experiences", "job_experience_id"));
            experience.addProperty("uid", str(req.user(), "uid"));
            s.table("job_experiences").add(experience);
            return saveExperience(req, experience);
        });
        s.on("PUT v1 user/resume/job_experiences/{id}.json", req -> saveExperience(req, ownExperience(s, req)));
        s.on("DELETE v1 user/resume/job_experiences/{id}.json", req -> {
            s.table("job_experiences").remove(ownExperience(s, req));
            return null;
        });
        s.on("GET v3 job/resumes/{id}/matched_recruiters.json", req -> {
            JsonObject resume = s.find("resumes", "resume_id", req.var("id"));
            String city = resume == null ? "" : str(location(expectedJob(resume)), "city");
            JsonArray recruiters = new JsonArray();
            for (JsonElement row : s.table("companies")) {
                JsonObject company = row.getAsJsonObject();
                JsonObject owner = s.find("users", "uid", str(company, "uid"));
                if (owner != null && bool(company, "display") && city.equals(str(location(company), "city"))) {
                    recruiters.add(s.userView(owner, req.uid()));
                }
            }
            return recruiters;
        });
        s.on("POST v3 job/resumes/{id}/private_chat/batch.json", req -> {
            JsonObject resume = ownResume(s, req.user());
            if (!str(resume, "resume_id").equals(req.var("id"))) {
                throw new ApiError(BackendServer.NO_DATA, "简历不存在");
            }
            s.marks.add(str(resume, "uid") + ">batch_chat:" + str(resume, "resume_id"));
            return null;
        });

        // ---- job fairs and privilege cards ----
        s.on("GET v3 job/activities/{code}.json", req -> {
            JsonObject activity = s.find("job_activities", "story_code", req.var("code"));
            activity = activity != null ? activity : s.find("job_activities", "id", req.var("code"));
            if (activity == null) {
                throw new ApiError(BackendServer.NO_DATA, "活动不存在");
            }
            JsonObject view = activity.deepCopy();
            JsonObject cards = view.getAsJsonObject("privilege_card_activity");
            if (cards != null) {
                cards.remove("cards");
                cards.addProperty("has_received", s.marks.contains(req.uid() + ">card_activity:" + str(cards, "id")) ? 1 : 0);
            }
            return view;
        });
        s.on("POST v3 job/privilege_card_activities/{id}/receive.json", req -> {
            String uid = str(req.user(), "uid");
            JsonObject cards = null;
            for (JsonElement row : s.table("job_activities")) {
                JsonObject candidate = row.getAsJsonObject().getAsJsonObject("privilege_card_activity");
                if (candidate != null && str(candidate, "id").equals(req.var("id"))) {
                    cards = candidate;
                }
            }
            if (cards == null) {
                throw new ApiError(BackendServer.NO_DATA, "活动不存在");
            }
            if (!s.marks.add(uid + ">card_activity:" + req.var("id"))) {
                throw new ApiError(BackendServer.NO_DATA, "已领取");
            }
            JsonObject held = cardsOf(s, uid);
            for (java.util.Map.Entry<String, JsonElement> card : cards.getAsJsonObject("cards").entrySet()) {
                held.addProperty(card.getKey(), held.has(card.getKey()) ? held.get(card.getKey()).getAsInt() + card.getValue().getAsInt() : card.getValue().getAsInt());
            }
            return null;
        });
        s.on("GET v3 job/privilege_card_categories.json", req -> {
            String uid = str(req.user(), "uid");
            JsonArray list = new JsonArray();
            for (JsonElement row : s.table("privilege_card_categories")) {
                list.add(cardView(s, row.getAsJsonObject(), uid));
            }
            return list;
        });
        s.on("GET v3 job/privilege_card_categories/{id}.json", req -> cardView(s, category(s, req.var("id")), str(req.user(), "uid")));
        s.on("POST v3 job/privilege_card_categories/{id}/consume.json", req -> {
            String uid = str(req.user(), "uid");
            JsonObject category = category(s, req.var("id"));
            JsonObject held = cardsOf(s, uid);
            String code = str(category, "code");
            int count = held.has(code) ? held.get(code).getAsInt() : 0;
            if (count <= 0) {
                throw new ApiError(BackendServer.NO_DATA, "没有可用的特权卡");
            }
            // The card works on the company that the recruiter picked, or on the job seeker's resume:
            // a sticky card puts it first in its list for a day, a refresh card refreshes it now.
            JsonObject target = code.startsWith("job_") ? ownCompany(s, req.user(), req.param("company_id", "")) : s.find("resumes", "uid", uid);
            held.addProperty(code, count - 1);
            if (target != null && code.endsWith("_sticky")) {
                target.addProperty("sticky_until", BackendServer.now() + 24 * 3600);
            } else if (target != null && code.endsWith("_refresh_update_time")) {
                target.addProperty("update_time", BackendServer.now());
            }
            return cardView(s, category, uid);
        });

        // The cities near one: those of its part of the country (the first digit of their area code), itself left out.
        s.on("GET v1 region/nearby_cities.json", req -> {
            String city = req.param("city", "").replace("市", "");
            List<JsonObject> cities = new ArrayList<>();
            for (JsonElement province : s.db.getAsJsonObject("config").getAsJsonArray("china_regions.json")) {
                for (JsonElement row : array(province.getAsJsonObject(), "cities")) {
                    cities.add(row.getAsJsonObject());
                }
            }
            String part = null;
            for (JsonObject row : cities) {
                if (str(row, "name").replace("市", "").equals(city)) {
                    part = str(row, "area_code").substring(0, 1);
                }
            }
            List<JsonObject> nearby = new ArrayList<>();
            for (JsonObject row : cities) {
                if (part != null && str(row, "area_code").startsWith(part) && !str(row, "name").replace("市", "").equals(city)) {
                    // Named as the city list shows cities, without 市.
                    JsonObject near = row.deepCopy();
                    near.addProperty("name", str(row, "name").replace("市", ""));
                    nearby.add(near);
                }
            }
            return s.page(req, nearby);
        });

        // ---- messages (the IM account is MoreRoutes' user/openim_token.json) ----
        s.on("GET v1 openims/{id}/user.json", req -> {
            String id = req.var("id");
            JsonObject user = s.find("users", "uid", id.startsWith("im") ? id.substring(2) : id);
            if (user == null) {
                throw new ApiError(BackendServer.NO_DATA, "用户不存在");
            }
            return s.userView(user, req.uid());
        });
        // What a job chat is about: for a job seeker the open jobs of the employer she chats with, for a
        // recruiter his own open jobs and the resume of the job seeker he chats with.
        s.on("GET v3 match/jobs.json", req -> {
            String employer = req.param("employer_openim_id");
            String uid = employer != null ? employer.replaceFirst("^im", "") : str(req.user(), "uid");
            List<JsonObject> jobs = new ArrayList<>();
            for (JsonElement row : s.table("jobs")) {
                JsonObject company = s.find("companies", "company_id", str(row.getAsJsonObject(), "company_id"));
                if (company != null && uid.equals(str(company, "uid")) && row.getAsJsonObject().get("status").getAsInt() == 1) {
                    jobs.add(jobView(s, row.getAsJsonObject()));
                }
            }
            return s.page(req, jobs);
        });
        s.on("GET v3 resume.json", req -> {
            JsonObject resume = s.find("resumes", "uid", req.param("applicant_openim_id", "").replaceFirst("^im", ""));
            if (resume == null) {
                throw new ApiError(BackendServer.NO_DATA, "还没有简历");
            }
            return resumeView(s, resume);
        });
    }

    // ---- identity ----

    static JsonObject relatedRow(JsonObject user) {
        if (!user.has("recruitment_related") || !user.get("recruitment_related").isJsonObject()) {
            JsonObject related = new JsonObject();
            related.addProperty("identity", 0);
            related.addProperty("can_change_identity", true);
            user.add("recruitment_related", related);
        }
        return user.getAsJsonObject("recruitment_related");
    }

    private static JsonObject related(BackendServer s, JsonObject user) {
        String uid = str(user, "uid");
        JsonObject related = relatedRow(user).deepCopy();
        related.addProperty("is_active", true);
        related.addProperty("status", 1);
        JsonArray companies = new JsonArray();
        for (JsonObject company : companiesOf(s, uid, uid)) {
            companies.add(company);
        }
        related.add("companies", companies);
        JsonObject resume = s.find("resumes", "uid", uid);
        related.add("resume", resume == null ? new JsonObject() : resumeView(s, resume));
        int cards = 0;
        for (java.util.Map.Entry<String, JsonElement> card : cardsOf(s, uid).entrySet()) {
            cards += card.getValue().getAsInt();
        }
        related.addProperty("valid_cards_count", cards);
        return related;
    }

    // ---- lists ----

    /**
     * A v3 list of shown companies or resumes by city, district and job name, newest first when
     * order is latest, refreshed (update_time) first otherwise.
     */
    private static List<JsonObject> filtered(BackendServer s, Req req, String table, java.util.function.Function<JsonObject, JsonObject> view) {
        String city = req.param("city", "");
        String district = req.param("district", "");
        String job = req.param("job", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : s.table(table)) {
            JsonObject row = element.getAsJsonObject();
            JsonObject shown = view.apply(row);
            JsonObject location = table.equals("resumes") ? location(expectedJob(shown)) : location(shown);
            boolean jobMatches = job.isEmpty() || (table.equals("resumes")
                    ? job.equals(str(expectedJob(shown), "name"))
                    : hasJob(shown, job));
            // Whose owner switched away (a company's to seeker, a resume's to recruiter) is left out for others.
            JsonObject owner = s.find("users", "uid", str(row, "uid"));
            boolean switchedAway = owner != null && !str(row, "uid").equals(req.uid())
                    && relatedRow(owner).get("identity").getAsInt() == (table.equals("resumes") ? 1 : 2);
            if (bool(row, "display") && !switchedAway && jobMatches && (city.isEmpty() || str(location, "city").equals(city))
                    && (district.isEmpty() || str(location, "district").replaceFirst("区$", "").equals(district.replaceFirst("区$", "")))) {
                rows.add(shown);
            }
        }
        String key = "latest".equals(req.param("order")) ? "create_time" : "update_time";
        rows.sort(Comparator.comparingLong((JsonObject row) -> row.has(key) ? row.get(key).getAsLong() : 0).reversed());
        // What a sticky card pins comes first while the card holds.
        rows.sort(Comparator.comparing((JsonObject row) -> row.has("sticky_until") && row.get("sticky_until").getAsLong() > BackendServer.now()).reversed());
        return rows;
    }

    private static boolean hasJob(JsonObject company, String name) {
        for (JsonElement job : array(company, "jobs")) {
            if (name.equals(str(job.getAsJsonObject(), "name"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject location(JsonObject row) {
        return row != null && row.has("location") && row.get("location").isJsonObject() ? row.getAsJsonObject("location") : new JsonObject();
    }

    private static JsonObject expectedJob(JsonObject resume) {
        return resume.has("expected_job") && resume.get("expected_job").isJsonObject() ? resume.getAsJsonObject("expected_job") : new JsonObject();
    }

    // ---- companies and jobs ----

    private static JsonObject company(BackendServer s, String id) {
        JsonObject company = s.find("companies", "company_id", id);
        if (company == null) {
            throw new ApiError(BackendServer.NO_DATA, "店铺不存在");
        }
        return company;
    }

    private static JsonObject ownCompany(BackendServer s, Req req) {
        return ownCompany(s, req.user(), req.var("id"));
    }

    private static JsonObject ownCompany(BackendServer s, JsonObject user, String id) {
        JsonObject company = company(s, id);
        if (!str(user, "uid").equals(str(company, "uid"))) {
            throw new ApiError(BackendServer.NO_DATA, "店铺不存在");
        }
        return company;
    }

    private static List<JsonObject> companiesOf(BackendServer s, String uid, String viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement row : s.table("companies")) {
            if (uid.equals(str(row.getAsJsonObject(), "uid"))) {
                list.add(0, companyView(s, row.getAsJsonObject(), viewer));
            }
        }
        return list;
    }

    /** A company with its creator, its open jobs, what a share of it carries, its snapshot and whether the viewer collected it. */
    private static JsonObject companyView(BackendServer s, JsonObject company, String viewer) {
        JsonObject view = company.deepCopy();
        JsonObject creator = s.find("users", "uid", str(company, "uid"));
        if (creator != null) {
            view.add("creator", s.userView(creator, viewer));
        }
        JsonArray jobs = new JsonArray();
        for (JsonElement row : s.table("jobs")) {
            JsonObject job = row.getAsJsonObject();
            if (str(job, "company_id").equals(str(company, "company_id")) && job.get("status").getAsInt() == 1) {
                JsonObject shown = jobView(s, job);
                shown.remove("company_id");
                jobs.add(shown);
            }
        }
        view.add("jobs", jobs);
        view.add("sns_share_entity", CommunityRoutes.shareEntity(s, str(company, "company_id"), str(company, "name"), str(company, "introduce"),
                companyPicture(company), "/company/" + str(company, "company_id")));
        view.addProperty("snapshot_h5_url", snapshot(s, "company", str(company, "company_id")));
        view.addProperty("collected", s.marks.contains(viewer + ">collect:" + str(company, "company_id")));
        // Rank: place among the shown companies of its city, most recently refreshed first.
        int rank = 1;
        for (JsonElement row : s.table("companies")) {
            JsonObject other = row.getAsJsonObject();
            if (bool(other, "display") && str(location(other), "city").equals(str(location(company), "city"))
                    && str(other, "update_time").compareTo(str(company, "update_time")) > 0) {
                rank++;
            }
        }
        view.addProperty("rank", bool(company, "display") ? rank : 0);
        return view;
    }

    private static JsonObject saveCompany(Map<String, String> params, JsonObject company) {
        for (String field : COMPANY_FIELDS) {
            if (params.get(field) != null) {
                company.addProperty(field, params.get(field));
            }
        }
        JsonObject location = location(company).deepCopy();
        for (String field : new String[]{"province", "city", "district", "address", "detail"}) {
            if (params.get(field) != null) {
                location.addProperty(field, params.get(field));
            }
        }
        company.add("location", location);
        for (String field : new String[]{"benefits", "businesses"}) {
            if (params.get(field) != null) {
                company.add(field, list(params.get(field)));
            }
        }
        if (params.get("display") != null) {
            company.addProperty("display", truthy(params.get("display")));
        }
        company.addProperty("completed", !str(company, "name").isEmpty() && !str(location, "city").isEmpty());
        company.addProperty("update_time", BackendServer.now());
        return company;
    }

    private static void addImages(BackendServer s, JsonObject company, String codes) {
        JsonArray images = array(company, "images");
        for (JsonElement code : new JsonParser().parse(codes).getAsJsonArray()) {
            images.add(s.uploadedImage(code.getAsString()));
        }
        company.add("images", images);
    }

    private static void removeImages(JsonObject row, String ids) {
        JsonArray removed = new JsonParser().parse(ids).getAsJsonArray();
        JsonArray kept = new JsonArray();
        for (JsonElement image : array(row, "images")) {
            if (!removed.contains(image.getAsJsonObject().get("image_id"))) {
                kept.add(image);
            }
        }
        row.add("images", kept);
    }

    private static JsonObject job(BackendServer s, String id) {
        JsonObject job = s.find("jobs", "job_id", id);
        if (job == null) {
            throw new ApiError(BackendServer.NO_DATA, "职位不存在");
        }
        return job;
    }

    private static JsonObject jobView(BackendServer s, JsonObject job) {
        JsonObject view = job.deepCopy();
        JsonObject company = s.find("companies", "company_id", str(job, "company_id"));
        JsonObject poster = company == null ? null : s.find("users", "uid", str(company, "uid"));
        if (poster != null) {
            view.add("poster", s.userView(poster, null));
            view.add("location", location(company).deepCopy());
        }
        view.add("sns_share_entity", CommunityRoutes.shareEntity(s, str(job, "job_id"), str(job, "name"), str(job, "desc"),
                company == null ? "" : companyPicture(company), "/job/" + str(job, "job_id")));
        return view;
    }

    /** Salary comes as "min-max", skills as a JSON list; status 0 closes the job. */
    private static JsonObject saveJob(Req req, JsonObject job) {
        for (String field : JOB_FIELDS) {
            if (req.param(field) != null) {
                job.addProperty(field, req.param(field));
            }
        }
        String salary = req.param("salary_range");
        if (salary != null && salary.contains("-")) {
            JsonObject range = new JsonObject();
            range.addProperty("min", Integer.parseInt(salary.substring(0, salary.indexOf('-')).trim()));
            range.addProperty("max", Integer.parseInt(salary.substring(salary.indexOf('-') + 1).trim()));
            job.add("salary_range", range);
        }
        if (req.param("skills") != null) {
            job.add("skills", list(req.param("skills")));
        }
        if (req.param("hiring_count") != null) {
            job.addProperty("hiring_count", req.intParam("hiring_count", 0));
        }
        if (req.param("status") != null) {
            job.addProperty("status", req.intParam("status", 1));
        }
        job.addProperty("update_time", BackendServer.now());
        return job;
    }

    // ---- resumes ----

    private static JsonObject ownResume(BackendServer s, JsonObject user) {
        JsonObject resume = s.find("resumes", "uid", str(user, "uid"));
        if (resume == null) {
            throw new ApiError(BackendServer.NO_DATA, "还没有简历");
        }
        return resume;
    }

    private static JsonObject resumeView(BackendServer s, JsonObject resume) {
        JsonObject view = resume.deepCopy();
        JsonObject creator = s.find("users", "uid", str(resume, "uid"));
        if (creator != null) {
            view.add("creator", s.userView(creator, null));
        }
        JsonArray experiences = new JsonArray();
        for (JsonObject experience : experiences(s, str(resume, "uid"))) {
            experiences.add(experience);
        }
        view.add("job_experiences", experiences);
        view.add("sns_share_entity", CommunityRoutes.shareEntity(s, str(resume, "resume_id"), str(resume, "full_name"), str(expectedJob(resume), "name"),
                CommunityRoutes.picture(resume.get("avatar")), "/resume/" + str(resume, "resume_id")));
        view.addProperty("snapshot_h5_url", snapshot(s, "resume", str(resume, "resume_id")));
        // Rank: place among the shown resumes that seek work in its city, most recently refreshed first.
        int rank = 1;
        for (JsonElement row : s.table("resumes")) {
            JsonObject other = row.getAsJsonObject();
            if (bool(other, "display") && str(location(expectedJob(other)), "city").equals(str(location(expectedJob(resume)), "city"))
                    && str(other, "update_time").compareTo(str(resume, "update_time")) > 0) {
                rank++;
            }
        }
        view.addProperty("rank", bool(resume, "display") ? rank : 0);
        return view;
    }

    /** The link of a company's first picture, or "" for none: what a share of it or of its jobs shows. */
    private static String companyPicture(JsonObject company) {
        JsonArray images = array(company, "images");
        return CommunityRoutes.picture(images.size() > 0 ? images.get(0) : null);
    }

    /**
     * The link of a company's or a resume's snapshot (snapshot_h5_url): its page as one picture, served
     * under /img/ at the snapshot's size. The app opens it in its browser (保存图片 in the share window,
     * the poster of the service tab), where a long press saves it.
     */
    private static String snapshot(BackendServer s, String kind, String id) {
        String name = "snapshot/" + kind + "/" + id + ".png";
        s.pictureSizes.putIfAbsent(name, SNAPSHOT_SIZE);
        return s.baseUrl() + "/img/" + name;
    }

    /**
     * The resume's own fields as the app names them: name, avatar (an uploaded image's code),
     * expected_job_name, expected_job_salary, expected_job_property, expected_job_location (a JSON
     * object of province, city and district), skills as a JSON list.
     */
    private static JsonObject saveResume(BackendServer s, Map<String, String> params, JsonObject resume) {
        for (String field : RESUME_FIELDS) {
            if (params.get(field) != null) {
                resume.addProperty(field, params.get(field));
            }
        }
        if (params.get("name") != null) {
            resume.addProperty("full_name", params.get("name"));
        }
        if (params.get("avatar") != null && !params.get("avatar").isEmpty()) {
            resume.add("avatar", s.imageCollection(params.get("avatar"), 0, 0));
        }
        if (params.get("is_male") != null) {
            resume.addProperty("is_male", truthy(params.get("is_male")));
        }
        for (String field : new String[]{"age", "status"}) {
            if (params.get(field) != null) {
                resume.addProperty(field, params.get(field).isEmpty() ? 0 : Integer.parseInt(params.get(field)));
            }
        }
        if (params.get("skills") != null) {
            resume.add("skills", list(params.get("skills")));
        }
        if (params.get("display") != null) {
            resume.addProperty("display", truthy(params.get("display")));
        }
        JsonObject expected = expectedJob(resume).deepCopy();
        for (String field : new String[]{"name", "salary", "property"}) {
            if (params.get("expected_job_" + field) != null) {
                expected.addProperty(field, params.get("expected_job_" + field));
            }
        }
        if (params.get("expected_job_location") != null) {
            expected.add("location", new JsonParser().parse(params.get("expected_job_location")));
        }
        resume.add("expected_job", expected);
        resume.addProperty("completed", !str(resume, "full_name").isEmpty() && !str(expected, "name").isEmpty());
        resume.addProperty("update_time", BackendServer.now());
        return resume;
    }

    private static List<JsonObject> experiences(BackendServer s, String uid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement row : s.table("job_experiences")) {
            if (uid.equals(str(row.getAsJsonObject(), "uid"))) {
                list.add(row.getAsJsonObject());
            }
        }
        list.sort(Comparator.comparingLong((JsonObject row) -> row.has("start_time") ? row.get("start_time").getAsLong() : 0).reversed());
        return list;
    }

    private static JsonObject ownExperience(BackendServer s, Req req) {
        JsonObject experience = s.find("job_experiences", "job_experience_id", req.var("id"));
        if (experience == null || !str(req.user(), "uid").equals(str(experience, "uid"))) {
            throw new ApiError(BackendServer.NO_DATA, "工作经历不存在");
        }
        return experience;
    }

    private static JsonObject saveExperience(Req req, JsonObject experience) {
        for (String field : new String[]{"company_name", "job_name"}) {
            if (req.param(field) != null) {
                experience.addProperty(field, req.param(field));
            }
        }
        for (String field : new String[]{"start_time", "end_time"}) {
            if (req.param(field) != null) {
                experience.addProperty(field, Long.parseLong(req.param(field)));
            }
        }
        return experience;
    }

    // ---- refresh and cards ----

    /** Two refreshes a day for each of a user's company and resume. */
    private static void countRefresh(BackendServer s, String uid, String kind) {
        String today = uid + ">refresh_" + kind + ":" + java.time.LocalDate.now() + "#";
        int used = 0;
        while (s.marks.contains(today + used)) {
            used++;
        }
        if (used >= 2) {
            throw new ApiError(REFRESH_LIMIT, "今天的刷新次数已用完");
        }
        s.marks.add(today + used);
    }

    private static JsonObject cardsOf(BackendServer s, String uid) {
        JsonObject all = s.db.has("privilege_cards") ? s.db.getAsJsonObject("privilege_cards") : new JsonObject();
        s.db.add("privilege_cards", all);
        if (!all.has(uid)) {
            all.add(uid, new JsonObject());
        }
        return all.getAsJsonObject(uid);
    }

    private static JsonObject category(BackendServer s, String id) {
        JsonObject category = s.find("privilege_card_categories", "id", id);
        if (category == null) {
            throw new ApiError(BackendServer.NO_DATA, "特权卡不存在");
        }
        return category;
    }

    private static JsonObject cardView(BackendServer s, JsonObject category, String uid) {
        JsonObject view = category.deepCopy();
        JsonObject held = cardsOf(s, uid);
        view.addProperty("available_count", held.has(str(category, "code")) ? held.get(str(category, "code")).getAsInt() : 0);
        return view;
    }

    /** A JSON list parameter ("[\"a\",\"b\"]") or a comma-separated one. */
    private static JsonArray list(String value) {
        String text = value.trim();
        if (text.startsWith("[")) {
            return new JsonParser().parse(text).getAsJsonArray();
        }
        JsonArray array = new JsonArray();
        for (String item : text.split(",")) {
            if (!item.trim().isEmpty()) {
                array.add(item.trim());
            }
        }
        return array;
    }
}
