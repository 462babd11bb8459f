package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.job.JobModel;
import com.cytevan.core.business_center.models.job.ResumeModel;

import java.io.Serializable;

/**
 * Content of a custom IM message in a job chat: the job and/or the resume it talks about.
 */
public class CustomJobMessageModel implements Serializable {

    /** What the chat draws it as: a job card (ChattingOperationCustom's "job" type). */
    public String custom_message_type = "job";
    public Params params;

    public static class Params implements Serializable {
        public JobModel job;
        public ResumeModel resume;
    }
}
