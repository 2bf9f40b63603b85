/*
 * Builds a contact page for one branch with Jetpack Compose. ContactUs draws a background image,
 * measures its height and uses that height to push a scrolling list down the screen. The list's
 * first item stacks WorkingHours, Email, CallUs and PoBox, and its second item holds SocialLinks;
 * each is given the same branch. Phone and email come from the branch, with a fixed fallback when
 * blank. Tapping either opens a tel: or mailto: URI, and a long press copies it and shows a toast.
 * PartnerLogo and MysteryShopperLogo stand alone, since ContactUs never calls them.
 */
package com.velleza.android.ui.contact

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.Master
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.RatingBarView
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.screenPadding
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.util.Utils

/**
 * Entry composable for the page; while branch is null it composes only AwqafLoading, and the
 * details appear once a non-null branch arrives on a later recomposition.
 */
@Composable
fun ContactUs(branch: Master.Branch? = null, onRouteClick: (String) -> Unit) {
	// The screen name sent for tracking is a method name read from index 2 of the current thread's
	// stack trace rather than a fixed string, so it depends on the call depth at this point.
	Utils.TrackScreenView(Thread.currentThread().stackTrace[2].methodName)
	val density = LocalDensity.current
	// Holds the measured image height so the list padding can follow it. It starts at 10.dp, so
	// before the first measurement the top padding works out to (10 - 10) = 0.dp; the later write
	// triggers a recomposition with the real value.
	val screenHeight =
		remember { mutableStateOf(10.dp) }
	if (branch == null) {
		AwqafLoading()
	} else {
		Box(contentAlignment = Alignment.TopStart) {
			// Because onGloballyPositioned sits after padding(24.dp), the height it reports
			// excludes that padding; an image content 300.dp tall yields a list top padding of
			// 290.dp.
			MyImage(
				model = R.drawable.bg_contact_us,
				stringResource(R.string.contact_background_image),
				modifier = Modifier
					.clip(RoundedCornerShape(20.dp))
					.fillMaxWidth()
					.padding(24.dp)
					.clip(RoundedCornerShape(20.dp))
					.onGloballyPositioned { layoutCoordinates ->
						screenHeight.value = with(density) { layoutCoordinates.size.height.toDp() }
					},
			)

			// The list starts just below the background image, which it partly overlaps
			LazyColumn(contentPadding = PaddingValues(top = (screenHeight.value - 10.dp).coerceAtLeast(0.dp))) {
				item {
					Column(
						modifier = Modifier.screenPadding().padding(vertical = 16.dp),
						verticalArrangement = Arrangement.Top,
						horizontalAlignment = Alignment.Start,
					) {
						// The negative y offset only moves where the logo is drawn, not its layout
						// slot, so it lifts the circular logo 45.dp upward while the rows below
						// keep their positions; the circle background keeps the image behind it
						// from showing through.
						ContentBoxIcon(
							icon = R.drawable.ic_awqaf_uae_logo,
							stringResource(R.string.awqaf_dubai_header),
							modifier = Modifier
								.offset(y = -(45.dp))
								.background(
									color = MaterialTheme.colors.background,
									shape = CircleShape
								)
								.align(Alignment.CenterHorizontally),
						)

						// Each of these rows is itself offset -30.dp, so the whole block is drawn
						// shifted up by the same amount and the gaps between rows stay as laid
						// out.
						WorkingHours(branch = branch)
						Email(branch = branch)
						CallUs(branch = branch)
						PoBox(branch = branch)
					}
				}
				item {
					SocialLinks(branch = branch)
				}
			}
		}
	}
}

/**
 * Row with a phone icon, a label and the branch telephone, ending in a divider that separates it
 * from the PO box row.
 */
@Composable
internal fun CallUs(branch: Master.Branch) {
	Row(
		modifier = Modifier
			.padding(horizontal = 4.dp)
			.offset(y = -30.dp),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.Top,
	) {
		MyImage(
			model = R.drawable.ic_settings_phone,
			contentDescription = stringResource(R.string.call_us),
			modifier = Modifier.size(24.dp))
		Spacer(modifier = Modifier.width(16.dp))
		Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
			Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
				Text(
					text = stringResource(id = R.string.call_us),
					color = MaterialTheme.colors.onSurface,
					fontSize = LocalAppTypography.current.bodySize,
					fontWeight = FontWeight.Medium
				)
				RatingBarView(rating = 3, modifier = Modifier.padding(horizontal = 8.dp), count = 3)
				// The weighted spacer takes all leftover width, pushing the phone number to the
				// row's end.
				Spacer(modifier = Modifier.weight(1f, true))
				val handler = LocalUriHandler.current
				val clipboardManager = LocalClipboardManager.current
				val context = LocalContext.current
				val desc = stringResource(R.string.call_us_label)
				// isBlank treats empty and whitespace-only values alike, so either case shows the
				// fixed fallback number instead of an empty, untappable text.
				val phoneNo = branch.telephone.let {
					if (it.isBlank()) "800 555 0100"
					else it
				}
				Text(
					text = phoneNo,
					modifier = Modifier
						.pointerInput(phoneNo) {
							detectTapGestures(
								onTap = { handler.openUri("tel:$phoneNo") },
								onLongPress = {
									clipboardManager.setText(AnnotatedString(phoneNo))
									Toast.makeText(context, desc, Toast.LENGTH_SHORT).show()
								}
							)
						},
					fontSize = LocalAppTypography.current.bodySize,
				)
			}
			Divider(modifier = Modifier.padding(vertical = 20.dp))
		}
	}
}

/**
 * Row showing static opening-hours text; every shown string comes from resources, and the branch
 * values do not affect it.
 */
@Composable
internal fun WorkingHours(branch: Master.Branch) {
	Row(
		modifier = Modifier
			.padding(horizontal = 4.dp)
			.offset(y = -30.dp),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.Top,
	) {
		MyImage(
			model = R.drawable.ic_working_hours,
			contentDescription = stringResource(R.string.working_hours),
			modifier = Modifier.size(24.dp))
		Spacer(modifier = Modifier.width(16.dp))

		Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
			Text(
				text = stringResource(id = R.string.working_hours),
				color = MaterialTheme.colors.onSurface,
				fontSize = LocalAppTypography.current.bodySize,
				fontWeight = FontWeight.Medium
			)
			Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
				// Weight lets the day range take the width the time text leaves over, wrapping
				// there instead of squeezing the times; a line height equal to the font size keeps
				// wrapped lines tight.
				Text(
					text = stringResource(R.string.sunday_to_saturday),
					modifier = Modifier.weight(1f, true),
					fontSize = LocalAppTypography.current.bodySize,
					lineHeight = LocalAppTypography.current.bodySize,
				)
				Text(
					text = stringResource(R.string._8_00am_to_4_00pm),
					fontSize = LocalAppTypography.current.bodySize,
					lineHeight = LocalAppTypography.current.bodySize
				)
			}
			Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
				Text(text = stringResource(R.string.public_holidays), fontSize = LocalAppTypography.current.bodySize)
				Spacer(modifier = Modifier.weight(1f, true))
				Text(text = stringResource(R.string.closed), fontSize = LocalAppTypography.current.bodySize)
			}
			Divider(modifier = Modifier.padding(vertical = 20.dp))
		}
	}
}

/**
 * Same layout and gestures as CallUs, using the branch email with a fixed fallback when blank and
 * a mailto: URI on tap.
 */
@Composable
internal fun Email(branch: Master.Branch) {
	Row(
		modifier = Modifier
			.padding(horizontal = 4.dp)
			.offset(y = -30.dp),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.Top
	) {
		MyImage(
			model = R.drawable.ic_email,
			contentDescription = stringResource(R.string.email),
			modifier = Modifier.size(24.dp))
		Spacer(modifier = Modifier.width(16.dp))
		Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
			Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
				Text(
					text = stringResource(R.string.email),
					color = MaterialTheme.colors.onSurface,
					fontSize = LocalAppTypography.current.bodySize,
					fontWeight = FontWeight.Medium
				)
				Spacer(modifier = Modifier.weight(1f, true))
				val handler = LocalUriHandler.current
				val clipboardManager = LocalClipboardManager.current
				val context = LocalContext.current
				val desc = stringResource(R.string.email_label)
				val email = branch.email.let {
					if (it.isBlank()) "info@contact.example"
					else it
				}
				Text(
					text = email,
					modifier = Modifier
						.pointerInput(email) {
							detectTapGestures(
								onTap = { handler.openUri("mailto:$email") },
								onLongPress = {
									clipboardManager.setText(AnnotatedString(email))
									Toast.makeText(context, desc, Toast.LENGTH_SHORT).show()
								}
							)
						},
					fontSize = LocalAppTypography.current.bodySize,
				)
			}
			Divider(modifier = Modifier.padding(vertical = 20.dp))
		}
	}
}

/**
 * Last detail row; unlike the three above it ends without a Divider, so no separator follows it.
 */
@Composable
private fun PoBox(branch: Master.Branch) {
	Row(
		modifier = Modifier
			.padding(horizontal = 4.dp)
			.offset(y = -30.dp),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.Top
	) {
		MyImage(
			model = R.drawable.ic_build,
			contentDescription = stringResource(R.string.po_box),
			modifier = Modifier.size(24.dp))
		Spacer(modifier = Modifier.width(16.dp))
		Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
			Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
				Text(
					text = stringResource(R.string.po_box),
					color = MaterialTheme.colors.onSurface,
					fontSize = LocalAppTypography.current.bodySize,
					fontWeight = FontWeight.Medium
				)
				Spacer(modifier = Modifier.weight(1f, true))
				Text(text = "1234", fontSize = LocalAppTypography.current.bodySize)
			}
		}
	}
}
/**
 * Row of four fixed social icons, each opening its own URI through the platform URI handler on
 * click.
 */
@Composable
private fun SocialLinks(branch: Master.Branch) {
	Column(modifier = Modifier.screenPadding().padding(vertical = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
		Text(
			text = stringResource(R.string.our_social_media_),
			color = MaterialTheme.colors.onSurface,
			fontSize = LocalAppTypography.current.titleSize,
			fontWeight = FontWeight.Medium
		)
		Spacer(modifier = Modifier.height(14.dp))
		Row(
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top,
		) {
			val handler = LocalUriHandler.current
			MyImage(model = R.drawable.facebook,
				stringResource(R.string.facebook_icon),
				modifier = Modifier
					.clip(CircleShape)
					.size(36.dp)
					.clickable {
						handler.openUri("https://www.facebook.com/example")
					})
			Spacer(modifier = Modifier.size(16.dp))
			MyImage(model = R.drawable.twitter,
				stringResource(R.string.twitter_icon),
				modifier = Modifier
					.clip(CircleShape)
					.size(36.dp)
					.clickable {
						handler.openUri("https://x.com/example")
					})
			Spacer(modifier = Modifier.size(16.dp))
			MyImage(model = R.drawable.instagram_social,
				stringResource(R.string.instagram_icon),
				modifier = Modifier
					.clip(CircleShape)
					.size(36.dp)
					.clickable {
						handler.openUri("https://www.instagram.com/example")
					})
			Spacer(modifier = Modifier.size(16.dp))
			// This icon is not clipped, so its ripple and drawing use the full 36.dp square.
			MyImage(model = R.drawable.yotube_contact,
				stringResource(R.string.youtube_icon),
				modifier = Modifier
					.size(36.dp)
					.clickable {
						handler.openUri("https://www.youtube.com/@example")
					})
			Spacer(modifier = Modifier.size(16.dp))
		}
	}
}

/**
 * A single logo stretched by weight to the row's full width at a fixed 56.dp height.
 */
@Composable
fun PartnerLogo() {
	Row(modifier = Modifier.screenPadding().padding(vertical = 16.dp),
	verticalAlignment = Alignment.CenterVertically) {
		MyImage(
			model = R.drawable.al_asayel_logo,
			contentDescription = stringResource(R.string.partner_logo),
			modifier = Modifier
				.height(56.dp)
				.weight(1f, true),
		)
	}
}
/**
 * Clickable card showing one image and opening a fixed URI when tapped.
 */
@Composable
fun MysteryShopperLogo() {
	val handler = LocalUriHandler.current
	Box(
		Modifier
			.padding(start = 16.dp, top = 16.dp, end = 16.dp)
			.fillMaxWidth()
			.clip(FormDimens.cardShape)
			.background(color = Color.White, shape = RectangleShape)
			.clickable { handler.openUri("https://mysteryshopper.example") }
			.padding(vertical = 16.dp),
		contentAlignment = Alignment.Center
	) {
		// FillWidth scales the image to the card's width and keeps its aspect ratio, so the height
		// follows from the width.
		MyImage(
			model = R.drawable.mystery_shoper_white, contentDescription = stringResource(id = R.string.mystery_shoper_image),
			modifier = Modifier,
			contentScale = ContentScale.FillWidth,
			type = ImageType.Image
		)
	}
}
