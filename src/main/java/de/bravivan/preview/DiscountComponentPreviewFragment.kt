/*
 * Fills a preview layout with one DiscountView sample and five DiscountWithCounterView samples,
 * each set through its own data-binding variable on the inflated binding. Every countdown end date
 * is computed from the current time when the view is created, so the remaining time shown depends
 * on when the screen opened. The binding is not kept; only its root is returned.
 */
package de.bravivan.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import de.bravivan.ui.counter.view.DiscountView
import de.bravivan.ui.counter.view.DiscountWithCounterView
import mv.DiscountComponentPreviewBinding
import java.util.Date
import java.util.concurrent.TimeUnit

class DiscountComponentPreviewFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DiscountComponentPreviewBinding.inflate(inflater, container, false)

        // Data() is built with its default arguments only.
        binding.setDiscount(DiscountView.Data())

        // Ends two hours after creation, i.e. 7,200,000 ms ahead, while the other samples end five
        // or eight days ahead.
        binding.setCounterShort(
            DiscountWithCounterView.Data(
                title = "Discount title",
                endDate = Date(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(2))
            )
        )

        binding.setCounterWithTimerTexts(
            DiscountWithCounterView.Data(
                title = "Discount title a bit longer",
                endDate = Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(5)),
                timerTitle = "up to",
                timerSuffix = "now available"
            )
        )

        binding.setCounterWithBadge(
            DiscountWithCounterView.Data(
                title = "Discount title",
                endDate = Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(8)),
                badgeText = "Nur für Dich"
            )
        )

        // Title and badge texts are much longer than in the other samples, to show how the view
        // behaves when text exceeds its fields.
        binding.setCounterWithLongTexts(
            DiscountWithCounterView.Data(
                title = "Discount title that is much toooooo long for the field, so what happens here, lets see and put some more words inside.",
                endDate = Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(5)),
                badgeText = "Nur für, aber auch viel zu lange für dsa Feld, doch was passiert jetzt?"
            )
        )

        binding.setCounterWithLongTimerTexts(
            DiscountWithCounterView.Data(
                title = "Discount title a bit longer",
                endDate = Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(5)),
                timerTitle = "up to so many blabalbalbal",
                timerSuffix = "I am before all the other stuff"
            )
        )

        return binding.root
    }
}
