/*
 * Renders a chat prompt card with a title, a message, an optional question beside a grayscale
 * circular thumbnail, and a call-to-action row. Callers fill a Builder through chained setters,
 * where the Int overloads resolve string resources through the app context, and then pass it to
 * setupPrompt. setupPrompt checks the required fields one by one and throws PromptBuilderException
 * at the first missing one. A click on the call-to-action either sends the stored question or
 * opens a question picker through OnPromptInterface, and then records a tracking event. Child
 * views are looked up once in the constructor, so the same instance can be set up again with
 * another Builder.
 */
package com.caldevik.module.comm.chat.view.widget

import android.content.Context
import android.net.Uri
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.caldevik.core.CoreApp
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.font.FontCatalog
import com.caldevik.core.font.TypefaceService
import com.caldevik.module.comm.R
import com.caldevik.module.comm.chat.view.ui.OnQuestionInterface
import com.caldevik.module.comm.exception.NullJidException
import com.caldevik.module.comm.exception.UnknownJidException
import com.caldevik.module.comm.persistence.entity.MessageEntity
import com.caldevik.module.comm.persistence.entity.QuestionEntity
import com.caldevik.module.comm.util.CommMessageBuilder
import com.caldevik.module.comm.util.GrayScalePostprocessor
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeController
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import timber.log.Timber

class PromptMessageView : LinearLayout {
    /**
     * All child views are bound in the constructor; the !! makes construction throw if the
     * inflated layout lacks any of these ids.
     */
    private val title: AppCompatTextView
    private val message: AppCompatTextView
    private val questionContainer: View
    private val question: AppCompatTextView
    private val ctaContainer: View
    private val cta: AppCompatTextView
    private val thumbnail: SimpleDraweeView

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Inflating with this as the root attaches the layout's children to this LinearLayout and
        // returns this view, so the lookups below search those children.
        val socialView = (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.prompt_message_view, this)
        title = socialView.findViewById(R.id.prompt_title)!!
        message = socialView.findViewById(R.id.prompt_message)!!
        questionContainer = socialView.findViewById(R.id.prompt_question_container)!!
        question = socialView.findViewById(R.id.prompt_question)!!
        ctaContainer = socialView.findViewById(R.id.prompt_cta_container)!!
        cta = socialView.findViewById(R.id.prompt_cta)!!
        thumbnail = socialView.findViewById(R.id.thumbnail)!!
    }

    /**
     * Checks run in this order: messageEntity, title, message, questionEntity (only when
     * isRecentQuestions is set), cta, then trackingLabel. Anything bound before a failing check
     * stays on the view; for example, a missing message still leaves the new title shown.
     */
    @Throws(PromptBuilderException::class)
    fun setupPrompt(builder: Companion.Builder, matchId: Long, onPromptInterface: OnPromptInterface) {

        // title
        val title = builder.title
        // messageEntity is only checked for presence here and is not read anywhere else in this
        // method.
        if (builder.messageEntity == null) {
            throw PromptBuilderException("promptMessage cannot be null")
        } else if (title.isNullOrEmpty()) {
            throw PromptBuilderException("title cannot be null")
        }
        this.title.text = builder.title
        this.title.typeface = TypefaceService.get(context, FontCatalog.GEORGIA)

        // message
        if (builder.message.isNullOrEmpty()) {
            throw PromptBuilderException("message cannot be null")
        }
        message.text = builder.message

        // question and thumbnail
        if (builder.isRecentQuestions) {
            // setup thumbnail
            val postprocessor = GrayScalePostprocessor()
            val photoUri = builder.photoUri ?: Uri.parse("")
            // The grayscale postprocessor is attached to the request, so the decoded thumbnail is
            // shown in grayscale.
            val imageRequest = ImageRequestBuilder.newBuilderWithSource(photoUri)
                    .setPostprocessor(postprocessor)
                    .build()
            Timber.d("PromptMessageView.photoUri = %s", builder.photoUri)
            // Passing the view's current controller as the old controller lets Fresco reuse it
            // when the view is set up again.
            val controller = Fresco.getDraweeControllerBuilderSupplier().get()
                    .setImageRequest(imageRequest)
                    .setOldController(thumbnail.controller)
                    .build() as PipelineDraweeController
            // The same silhouette drawable serves as both placeholder and failure image, and the
            // image is clipped to a circle.
            val hierarchy = GenericDraweeHierarchyBuilder(resources)
                    .setPlaceholderImage(resources.getDrawable(CoreDagger.core().userFactory().userSilhouetteId))
                    .setRoundingParams(RoundingParams.asCircle())
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .setFailureImage(resources.getDrawable(CoreDagger.core().userFactory().userSilhouetteId))
                    .build()
            thumbnail.hierarchy = hierarchy
            thumbnail.controller = controller

            // setup question
            questionContainer.visibility = View.VISIBLE
            thumbnail.visibility = View.VISIBLE
            if (builder.questionEntity == null) {
                throw PromptBuilderException("chatMessage cannot be null")
            }
            question.text = builder.questionEntity?.question
        } else {
            // Without recent questions, the question row and the thumbnail are both removed from
            // layout, not just hidden.
            questionContainer.visibility = View.GONE
            thumbnail.visibility = View.GONE
        }

        // cta
        val cta = builder.cta
        if (cta.isNullOrEmpty()) {
            throw PromptBuilderException("cta cannot be null")
        }
        // trackingLabel is required because it becomes the label of the click event sent below.
        val trackingLabel = builder.trackingLabel
        if (trackingLabel.isNullOrEmpty()) {
            throw PromptBuilderException("cta cannot be null")
        }
        // The listener keeps a reference to the builder and reads isRecentQuestions,
        // questionEntity and trackingLabel only when clicked. If the same Builder is changed after
        // setup, the click follows the new values.
        ctaContainer.setOnClickListener {
            try {
                if (builder.isRecentQuestions) {
                    // The question id is passed as a string, and a new message id is generated on
                    // each click, so repeated taps send distinct messages.
                    onPromptInterface.onSendQuestion(
                            builder.questionEntity?.id.toString(),
                            CommMessageBuilder.getNewMessageId())
                } else {
                    onPromptInterface.onLaunchQuestionPicker()
                }
                // The event is recorded only if the callback returns normally. A NullJidException
                // or UnknownJidException skips tracking and is only logged.
                CoreDagger.core().uaTracker().trackEventWithLabel(
                        "CEQ_Prompt_Click",
                        "CEQ_Prompt",
                        builder.trackingLabel
                )
            } catch (e: NullJidException) {
                Timber.d(e, e.message)
            } catch (e: UnknownJidException) {
                Timber.d(e, e.message)
            }
        }
        this.cta.text = builder.cta
    }

    companion object {
        /**
         * A mutable holder whose public properties can also be assigned directly. No field is
         * checked here, so all checks happen in setupPrompt.
         */
        class Builder {
            private val context: Context
            var title: String? = null
            var messageEntity: MessageEntity? = null
            var message: String? = null
            var questionEntity: QuestionEntity? = null
            var isRecentQuestions: Boolean = false
            var cta: String? = null
            var trackingLabel: String? = null
            var photoUri: Uri? = null

            init {
                // The context is taken once from CoreApp when the Builder is created and is used
                // by the Int setters to resolve string resources.
                this.context = CoreApp.getContext()
            }

            fun setTitle(title: Int): Builder {
                this.title = context.getString(title)
                return this
            }

            fun title(title: String): Builder {
                this.title = title
                return this
            }

            fun setMessage(message: Int): Builder {
                this.message = context.getString(message)
                return this
            }

            fun message(message: String): Builder {
                this.message = message
                return this
            }

            fun messageEntity(messageEntity: MessageEntity): Builder {
                this.messageEntity = messageEntity
                return this
            }

            fun questionEntity(questionEntity: QuestionEntity): Builder {
                this.questionEntity = questionEntity
                return this
            }

            fun setCTA(cta: Int): Builder {
                this.cta = context.getString(cta)
                return this
            }

            fun setCTA(cta: String): Builder {
                this.cta = cta
                return this
            }

            fun trackingLabel(trackingLabel: String): Builder {
                this.trackingLabel = trackingLabel
                return this
            }

            fun recentQuestions(isRecentQuestions: Boolean): Builder {
                this.isRecentQuestions = isRecentQuestions
                return this
            }

            fun photoUri(photoUri: Uri?): Builder {
                this.photoUri = photoUri
                return this
            }

            /**
             * Returns the same instance without checking anything, so an incomplete Builder fails
             * only when it is passed to setupPrompt.
             */
            fun build(): Builder {
                return this
            }
        }
    }

    /**
     * Declares no members of its own. The onSendQuestion and onLaunchQuestionPicker calls in
     * setupPrompt resolve to the methods it inherits from OnQuestionInterface.
     */
    interface OnPromptInterface : OnQuestionInterface

    class PromptBuilderException(message: String) : Exception(message)
}
