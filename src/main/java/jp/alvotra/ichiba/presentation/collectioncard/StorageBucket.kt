/*
 * Maps build flavor names to storage bucket URIs. getBucketName takes no input and always looks up
 * the entry whose flavor is production, so it returns that bucket whatever the current build is.
 */
package jp.alvotra.ichiba.presentation.collectioncard

enum class StorageBucket(private val flavor: String, private val bucketName: String) {
    DEVELOPMENT("development", "gs://storage-dev-app.example/"),
    DEVELOPMENT_WEB("development_web", "gs://storage-dev-web.example/"),
    DEVELOPMENT_GCP("development_gcp", "gs://storage-dev-chat.example/"),
    QA("qa", "gs://storage-qa.example/"),
    PRODUCTION("production", "gs://storage-prod.example/");

    companion object {
        fun getBucketName(): String? {
            return values().find { it.flavor == "production" }?.bucketName
        }
    }
}
