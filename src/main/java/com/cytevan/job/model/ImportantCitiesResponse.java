/*
 * Read-only holder of the job and resume city lists. Nothing here assigns either field, so each
 * stays null unless it is filled reflectively, for example by JSON parsing.
 */
package com.cytevan.job.model;

import com.cytevan.core.business_center.models.RegionModelResult;

import java.util.List;

/**
 * Description: 招聘重点城市 (app/config/job_important_cities.json)。jobs 为求职者看到的职位城市，resumes 为招聘方看到的简历城市。
 */
public class ImportantCitiesResponse {
    private List<RegionModelResult> jobs;
    private List<RegionModelResult> resumes;

    public List<RegionModelResult> getJobs() {
        return jobs;
    }

    public List<RegionModelResult> getResumes() {
        return resumes;
    }
}
