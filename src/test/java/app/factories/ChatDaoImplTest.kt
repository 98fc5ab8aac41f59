package app.factories

import android.app.Application
import androidx.room.Room
import de.bravivan.app.caching.data.local.CachingDatabase
import de.bravivan.chats.data.local.model.ChatEntity
import de.bravivan.chats.data.local.model.ContactEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class ChatDaoImplTest {

    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CachingDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() {
        database.close()
    }

    @Test
    fun markingAChatReadClearsItsUnreadCountAndKeepsTheLastMessageDirection() = runBlocking {
        val dao = database.profileDao
        dao.upsertAll(
            listOf(ChatEntity("c1", 1L, false, "Hi", 3, null, null)),
            listOf(ContactEntity("c1", "Anna", "ACTIVE", null, 0L, null, false, false, null, true))
        )

        dao.updateReadStatus("c1", true)

        val chat = dao.observeChatsWithContacts().first().single().chat
        assertEquals(false, chat.lastMessageIsOutgoing)
        assertEquals(0, chat.unreadMessagesCount)
    }
}
