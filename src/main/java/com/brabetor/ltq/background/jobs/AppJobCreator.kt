package com.brabetor.ltq.background.jobs

import com.evernote.android.job.Job
import com.evernote.android.job.JobCreator

/** Creates the app's scheduled jobs by tag; no tag is known in this build, so none is created. */
class AppJobCreator : JobCreator {
    /**
     * Returning null tells JobManager that no job exists for the tag.
     */
    override fun create(tag: String): Job? = null
}
