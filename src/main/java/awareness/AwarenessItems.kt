package awareness

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.velleza.android.R

/** One card of the Hajj awareness page: its title, its icon and the route it opens. */
class AwarenessItem(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    val route: String,
)

/** The Hajj awareness page's cards, in the order they are shown. */
val awarenessItems = listOf(
    AwarenessItem(R.string.hajj_guides, R.drawable.ic_file_pdf, "hajjguides"),
    AwarenessItem(R.string.hajj_lectures, R.drawable.ic_hajj_lectures, "hajjlectures"),
    AwarenessItem(R.string.hajj_videos, R.drawable.ic_video_solid, "hajjvideos"),
    AwarenessItem(R.string.hajj_rites, R.drawable.ic_service_hajj_rites, "hajjrites"),
    AwarenessItem(R.string.hajj_my_places, R.drawable.ic_map_location, "myplaces"),
)
