package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import selectable.SelectableAdapter

/**
 * The about me questions to answer: each row shows the question and, below it, the current answer
 * (empty when there is none).
 */
class EditableAboutMeAdapter(context: Context) : SelectableAdapter<EditableAboutMe>() {

    /**
     * Created once from the constructor's context and reused for every row.
     */
    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(inflater.inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun bind(view: View, item: EditableAboutMe) {
        // Both texts are set on every bind, so a recycled row never keeps the previous item's
        // text.
        view.findViewById<TextView>(android.R.id.text1).text = item.topic
        // A null answer shows as empty text rather than leaving the old answer in place.
        view.findViewById<TextView>(android.R.id.text2).text = item.answer.orEmpty()
    }
}
