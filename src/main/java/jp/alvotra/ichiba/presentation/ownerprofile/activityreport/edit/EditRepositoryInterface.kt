/*
 * Contract for comment updates, made Serializable so that an implementation can travel in
 * CommentEditActivity's launch intent.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.activityreport.edit

import com.apollographql.apollo.api.Response
import java.io.Serializable
import jp.alvotra.ichiba.common.error.AlvotraError

interface EditRepositoryInterface<T> : Serializable {
    fun updateComment(
        commentId: String,
        body: String,
        handler: (Response<T>?, AlvotraError?) -> Unit
    )
}
