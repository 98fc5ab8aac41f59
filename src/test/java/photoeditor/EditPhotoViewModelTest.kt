package photoeditor

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import app.auth.factory2.BitmapOps
import app.auth.factory2.MatrixFactory
import app.di.wrappers.PhotoUploadRepositoryImpl
import app.inject.pages.BitmapStreamFactory
import app.photo.upload.PhotoPartFactory
import app.photoupload.PhotoUploadApiModule
import app.photoupload.data.PhotoUploadRemoteDataSource
import bitmap.BitmapDecoder
import collection.CallAdapterFactory
import collection.CallbackInvocationStrategy
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpServer
import crash.reporting.Logger
import de.bravivan.contract.photoupload.domain.model.ImageSource
import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.dorsano.shared.domain.usecase.TrackProfileElementEditedUseCaseImpl
import de.bravivan.photoeditor.domain.model.MaskDimensions
import de.bravivan.photoeditor.domain.usecase.ComputePositionOfMaskOnImageUseCase
import de.bravivan.photoeditor.domain.usecase.EditAndCropBitmapUseCase
import de.bravivan.photoeditor.view.model.EditPhotoNavigationEvent
import de.bravivan.photoeditor.view.model.EditPhotoUiEvent
import de.bravivan.photoeditor.view.model.EditPhotoUiState
import de.bravivan.photoupload.domain.usecase.LoadBitmapFromUriUseCaseImpl
import de.bravivan.photoupload.domain.usecase.UploadUserPhotoUseCaseImpl
import di.factories.RetrofitModule
import graphics.CanvasFactory
import graphics.ColorFilterFactory
import graphics.PaintFactory
import graphics.RectFactory
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.time.Duration
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import retrofit2.converter.moshi.MoshiConverterFactory
import strings.TitleProvider

/** The own gallery's photo editor: the picked photo, rotated and cut to the mask, is uploaded with its caption and the editor navigates up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditPhotoViewModelTest {

    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * Collectors run on the Robolectric main looper and advance only when that looper is idled.
     */
    private val collectors = CoroutineScope(Dispatchers.Main.immediate)
    private val asked = mutableListOf<String>()
    private var uploaded = ByteArray(0)
    private var status = 200
    /**
     * Port 0 lets the system pick a free port; the handler runs on the server's own thread.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/user/photos") { exchange ->
            asked += exchange.requestURI.toString()
            // Only the last request's body is kept, so after the retry it holds the successful
            // upload.
            uploaded = exchange.requestBody.readBytes()
            val body = "{}".toByteArray()
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val logger = object : Logger {
        override fun init(key: String) = Unit
        override fun logException(throwable: Throwable) = Unit
        override fun setUserIdentifier(identifier: String) = Unit
        override fun logMessage(message: String) = Unit
    }

    @After
    fun tearDown() {
        // Stopping both keeps collectors and the server from outliving the test; stop(0) does not
        // wait for open exchanges.
        collectors.cancel()
        server.stop(0)
    }

    // Built as the graph's EditPhotoFragmentComponentImpl builds it, over the logged-in Retrofit.
    private fun viewModel(photo: Uri): EditPhotoViewModel {
        // The base URL points at the local server and ends with "/", as Retrofit requires.
        val retrofit = RetrofitModule().createRetrofitWithJson(
            object : TitleProvider { override fun title() = "http://127.0.0.1:${server.address.port}/" },
            object : CallbackInvocationStrategy {
                // Calls run and report on the calling thread, with no executor in between.
                override fun execute(call: Call): Response = call.execute()
                override fun notifySuccess(callback: Callback, call: Call, response: Response) = callback.onResponse(call, response)
                override fun notifyFailure(callback: Callback, call: Call, ioException: IOException) = callback.onFailure(call, ioException)
            },
            MoshiConverterFactory.create(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()),
            CallAdapterFactory(logger),
            OkHttpClient()
        )
        val trackEventUseCase = object : TrackEventUseCase { override fun invoke(event: TrackingEvent) = Unit }
        // A collector stays on uiState for the whole test.
        return EditPhotoViewModel(
            photo, ImageSource.URI, PhotoUploadSource.GALLERY, "2024-05-01",
            LoadBitmapFromUriUseCaseImpl(BitmapDecoder(), RuntimeEnvironment.getApplication().contentResolver, logger),
            EditAndCropBitmapUseCase(
                BitmapOps(MatrixFactory()), CanvasFactory(), ColorFilterFactory(),
                ComputePositionOfMaskOnImageUseCase(RectFactory()), PaintFactory()
            ),
            trackEventUseCase,
            TrackProfileElementEditedUseCaseImpl(trackEventUseCase),
            UploadUserPhotoUseCaseImpl(PhotoUploadRepositoryImpl(PhotoUploadRemoteDataSource(
                PhotoUploadApiModule().providePhotoUploadApi(retrofit), PhotoPartFactory(), photoupload.focus.mapping.PhotoUploadMapper()
            ))),
            BitmapStreamFactory()
        ).also { viewModel -> collectors.launch { viewModel.uiState.collect {} } }
    }

    private fun EditPhotoViewModel.awaitEvents(): List<EditPhotoNavigationEvent> {
        val events = mutableListOf<EditPhotoNavigationEvent>()
        val collecting = collectors.launch { navigationEventFlow.collect { events += it } }
        // The 100 rounds move the main looper on by 2 s in 20 ms steps and sleep at least 0.5 s in
        // all, giving the upload and the server thread time to finish.
        repeat(100) { looper.idleFor(Duration.ofMillis(20)); Thread.sleep(5) }
        collecting.cancel()
        return events
    }

    // A 400x600 photo, red in its top half and blue in its bottom half, with noise so that the JPEG passes the 10 KB minimum.
    private fun photo(): Uri {
        val bitmap = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888)
        for (y in 0 until 600) for (x in 0 until 400) {
            // Noise is 0..39, so the strong channel stays within 215..254 and never passes 255.
            val noise = Random.nextInt(40)
            bitmap.setPixel(x, y, if (y < 300) Color.rgb(215 + noise, noise, noise) else Color.rgb(noise, noise, 215 + noise))
        }
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return Uri.fromFile(file)
    }

    @Test
    fun theRotatedPhotoIsCutToTheMaskAndUploadedWithItsCaptionThenTheEditorClosesAfterAFailedTry() {
        val viewModel = viewModel(photo())
        // Lets the photo load before editing; no navigation is expected yet, so the result is
        // ignored.
        viewModel.awaitEvents()
        // Turned a quarter (the red top half is now on the right), shown at its size and moved 250 px left: the mask
        // (200x300, 100 px from the left, 150 px from the top) lies on the right, red half.
        viewModel.onEvent(EditPhotoUiEvent.RotateImage)
        viewModel.onEvent(EditPhotoUiEvent.UpdateScale(1f))
        viewModel.onEvent(EditPhotoUiEvent.UpdatePanOffset(Offset(-250f, 50f)))
        viewModel.onEvent(EditPhotoUiEvent.UpdateMaskDimension(MaskDimensions(300, 200, 100, 150)))
        viewModel.onEvent(EditPhotoUiEvent.UpdateCaption("Beach"))

        // The first save meets a 500: the editor must stay open with no navigation and leave the
        // uploading state so it can retry.
        status = 500
        viewModel.onEvent(EditPhotoUiEvent.SavePhoto)
        assertEquals(emptyList<EditPhotoNavigationEvent>(), viewModel.awaitEvents())
        assertEquals(false, (viewModel.uiState.value as EditPhotoUiState.Content).isUploading)

        status = 200
        viewModel.onEvent(EditPhotoUiEvent.SavePhoto)
        assertEquals(listOf(EditPhotoNavigationEvent.NavigateUpOnSuccessfulUpload), viewModel.awaitEvents())
        val query = "/user/photos?photoUploadSource=GALLERY&caption=Beach&creationDate=2024-05-01"
        // Two identical queries show the failed try was sent too; source, caption and date travel
        // as query parameters.
        assertEquals(listOf(query, query), asked)
        // The body is multipart; the image starts at the first FF D8 pair, the JPEG start marker,
        // and is decoded from there.
        val jpeg = (0 until uploaded.size - 1).first { uploaded[it] == 0xFF.toByte() && uploaded[it + 1] == 0xD8.toByte() }
        val sent = BitmapFactory.decodeByteArray(uploaded, jpeg, uploaded.size - jpeg)
        // The upload has the mask's size, not the photo's 400x600.
        assertEquals(200 to 300, sent.width to sent.height)
        val middle = sent.getPixel(100, 150)
        // The mask's centre must be red; the margins to 180 and 80 absorb the noise and JPEG loss.
        assertTrue(Integer.toHexString(middle), Color.red(middle) > 180 && Color.blue(middle) < 80)
    }
}
