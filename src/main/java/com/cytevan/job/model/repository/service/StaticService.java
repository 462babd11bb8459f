/*
 * Retrofit service that fetches the job module's static important-cities config, wrapped in a
 * BaseBean response.
 */
package com.cytevan.job.model.repository.service;

import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.job.model.ImportantCitiesResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Description: 静态资源
 */

public interface StaticService {
  @GET("app/config/job_important_cities.json")
  Call<BaseBean<ImportantCitiesResponse>> getJobImportantCities();
}
