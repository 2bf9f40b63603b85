/*
 * Shows one khutba in the chosen language, with a loading indicator while the view model's loading
 * flag is set and the detail once it is not, all wrapped in OnlineComponent. The view model is the
 * single source of state: the date and the initial language go in through effects, and the screen
 * reads the detail, language, play state, current item, position and player back as State. The
 * language picks the title, the audio URL, the document links and the HTML body. Playback is tied
 * to the host lifecycle: it is paused on pause, prepared again on resume and released when the
 * content leaves composition.
 */
package com.velleza.android.ui.khutba

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.velleza.android.R
import com.velleza.android.data.entities.Khutba
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.HtmlText
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.TabButton
import com.velleza.android.util.Utils
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.delay

// Labels of the language tabs
private const val LANG_AR = "\u0639\u0631\u0628\u064a"
private const val LANG_UR = "\u0627\u0631\u062f\u0648"
private const val LANG_EN = "English"

@Composable
fun KhutbaDetailScreen(
	date: Long? = null,
	lang: String? = null,
	model: KhutbaViewModel = hiltViewModel(),
) {
	// The reported name is whatever method sits at index 2 of the current thread's stack trace, so
	// it depends on the call depth at this point.
	Utils.TrackScreen(Thread.currentThread().stackTrace[2].methodName)

	// Keyed on date, so a new date cancels any load still running and starts a new one.
	LaunchedEffect(date) {
		model.loadKhutbaDetail(date)
	}

	// Keyed on Unit, so the lang argument is applied only once, when the screen first enters
	// composition; a later change to lang is not applied here.
	LaunchedEffect(Unit) {
		model.initLanguage(lang)
	}

	// Reading .value recomposes the screen on every change of the loading flag.
	val loading = model.loading.collectAsState().value
	OnlineComponent {
		if (loading) {
			AwqafLoading()
		} else {
			KhutbaDetailContent(model)
		}
	}
}

@Composable
fun KhutbaDetailContent(viewModel: KhutbaViewModel) {
	val khutbaDetail = viewModel.khutbaDetail.collectAsState().value
	if (khutbaDetail == null) {
		NoData(Modifier.fillMaxSize())
	}
	if (khutbaDetail != null) {
		val language = viewModel.language.collectAsState()
		viewModel.section.collectAsState()
		val playing = viewModel.playing.collectAsState()
		val fullscreen = viewModel.fullscreen.collectAsState()
		val currentItem = viewModel.currentItem.collectAsState()
		val playbackPosition = viewModel.playbackPosition.collectAsState()
		val playerState = viewModel.playerState.collectAsState()
		// A plain local rather than remembered state; the lifecycle observer below writes it on
		// pause and reads it on resume, ahead of the view model's latest position.
		var savedPosition: Long? = null

		val context = LocalContext.current
		val lifecycleOwner = LocalLifecycleOwner.current
		// Adding an observer to a lifecycle that is already resumed replays the events up to
		// ON_RESUME, so the player is also prepared right after registration, not only on a return
		// from the background.
		DisposableEffect(lifecycleOwner) {
			// Pause playback in the background and restore it on return
			val observer = LifecycleEventObserver { _, event ->
				when (event) {
					Lifecycle.Event.ON_PAUSE -> {
						// Saved before pausing so the resume branch restarts from the same place.
						savedPosition = playbackPosition.value
						viewModel.pausePlayer()
					}

					// Uses the audio URL for the language current at resume time, so a tab
					// switched before pausing is kept.
					Lifecycle.Event.ON_RESUME -> viewModel.preparePlayer(
						context,
						getAudioUrlForLang(language.value, khutbaDetail),
						currentItem.value,
						savedPosition ?: playbackPosition.value,
					)

					else -> Unit
				}
			}
			lifecycleOwner.lifecycle.addObserver(observer)
			onDispose {
				lifecycleOwner.lifecycle.removeObserver(observer)
				// Releasing here ties the player to this effect, so leaving the screen or losing
				// the detail frees it.
				viewModel.releasePlayer()
			}
		}

		Box(Modifier.fillMaxSize()) {
			GradientBackground(Modifier.align(Alignment.BottomCenter).fillMaxSize())
			LazyColumn {
				item {
					Box {
						// A 64dp primary-coloured band sits behind the start of the rounded card,
						// since both are children of the same Box.
						Box(
							Modifier
								.height(64.dp)
								.fillMaxWidth()
								.background(MaterialTheme.colors.primary, RectangleShape)
						)
						Column(
							Modifier
								.padding(horizontal = 16.dp)
								.clip(RoundedCornerShape(24.dp))
								.background(MaterialTheme.colors.background, RoundedCornerShape(24.dp))
								.padding(16.dp)
						) {
							val articleDate = khutbaDetail.articleDate
							val parsed: LocalDate? = if (articleDate != null && !articleDate.isBlank()) {
								try {
									// The time part of the pattern is literal, so only values
									// whose time is exactly 00:00:00 parse; any other time, or
									// another format, throws and gives null.
									LocalDate.parse(articleDate, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00"))
								} catch (e: Exception) {
									null
								}
							} else {
								null
							}
							// Falls back to the raw articleDate text and then to an empty string,
							// so an unparsable value is still shown as it came. The month name
							// follows the default locale.
							val dateText = parsed?.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
								?: khutbaDetail.articleDate ?: ""
							Text(
								text = dateText,
								color = MaterialTheme.colors.primary,
							)
							Spacer(Modifier.height(10.dp))
							// Only English uses titleEn; Arabic and Urdu both show titleAr.
							Text(
								text = (if (language.value == Language.English) khutbaDetail.titleEn else khutbaDetail.titleAr) ?: "",
								modifier = Modifier.fillMaxWidth()
							)
							Spacer(Modifier.height(20.dp))
						}
					}
				}
				item {
					Column(
						Modifier
							.padding(horizontal = 16.dp)
							.background(MaterialTheme.colors.background, RoundedCornerShape(24.dp))
					) {
						// Language tabs
						Row(
							modifier = Modifier
								.fillMaxWidth()
								.offset(0.dp, (-20).dp)
						) {
							val languages = Language.entries.toTypedArray()
							// The tabs next to the selected one get a rounded bottom corner on the
							// side facing it. With the selection at index 1 of three: index 0 gets
							// bottomEnd 50 because languages[1] matches; index 2 gets bottomStart
							// 50 because languages[1] matches; index 1 itself gets 0 on both.
							// Indexes are clamped at the ends, so a selected first tab gets 50 on
							// both corners. The values are corner percentages.
							languages.forEachIndexed { index, lang ->
								val bottomEnd =
									if ((index == 0 && language.value == lang) ||
										language.value == languages[if (index + 1 > languages.size - 1) languages.size - 1 else index + 1]
									) 50 else 0

								val bottomStart =
									if (index == languages.size ||
										language.value == languages[if (index - 1 < 0) 0 else index - 1]
									) 50 else 0

								TabButton(
									title = when (lang) {
										Language.Arabic -> LANG_AR
										Language.Urdu -> LANG_UR
										Language.English -> LANG_EN
									},
									selected = lang == language.value,
									shape = RoundedCornerShape(50, 50, bottomEnd, bottomStart),
									modifier = Modifier.weight(1f, fill = true),
									onClick = { viewModel.setLanguage(lang) }
								)
							}
						}

						val player = playerState.value
						if (player != null) {
							// Remembered without a key, so it starts from the view model's
							// position once and is then driven by the polling loop, seeks and
							// rewinds.
							var position by remember { mutableLongStateOf(playbackPosition.value) }
							// Restarted when the player or the play state changes. This
							// makes a one-second polling loop that runs only while playing is
							// true.
							LaunchedEffect(player, playing.value) {
								while (playing.value) {
									delay(1000L)
									position = player.currentPosition
									viewModel.setPlaybackPosition(position)
								}
							}
							// Recomputed only when the language or the detail changes.
							val audioUrl = remember(language.value, khutbaDetail) {
								getAudioUrlForLang(language.value, khutbaDetail)
							}
							MediaBox(
								showControls = !audioUrl.isNullOrEmpty(),
								isPlaying = playing.value,
								position = position,
								duration = player.duration.coerceAtLeast(0L),
								onPlay = { viewModel.playAudio(player, audioUrl) },
								onPause = { viewModel.playAudio(player, audioUrl) },
								onRewind = {
									viewModel.stopPlayer(player, currentItem.value)
									savedPosition = null
									position = 0L
								},
								onSeek = { newPosition ->
									position = newPosition.toLong()
									viewModel.seekTo(player, newPosition.toLong(), playing.value, currentItem.value)
								},
								onFullscreen = { viewModel.setFullscreen(!fullscreen.value) },
							)
						}

						Spacer(modifier = Modifier.height(16.dp))

						// Quick actions
						Row(Modifier.padding(horizontal = 16.dp)) {
							// The whole quick-actions column, including its title, is shown only
							// when hasAnyFiles is true; each icon inside is also hidden when its
							// own URL is null or blank.
							if (khutbaDetail.hasAnyFiles()) {
								Column(Modifier.weight(1f, fill = true)) {
									Text(
										stringResource(R.string.tablet_home_khutba_title), modifier = Modifier
											.padding(bottom = 12.dp)
									)
									Spacer(Modifier.height(12.dp))
									Row(
										modifier = Modifier.fillMaxWidth(),
										horizontalArrangement = Arrangement.SpaceEvenly
									) {
										val videoUrl = khutbaDetail.khutbaSignLangURL
										if (videoUrl != null && !videoUrl.isBlank()) {
											val uriHandler = LocalUriHandler.current
											// An ACTION_VIEW intent is tried first; if no activity
											// can handle it, the URL is opened through the Compose
											// URI handler instead.
											IconButton(onClick = {
												try {
													context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl)))
												} catch (e: ActivityNotFoundException) {
													uriHandler.openUri(videoUrl)
												}
											}) {
												Icon(painterResource(R.drawable.ic_video_solid), contentDescription = null)
											}
										}
										// Any language other than Urdu or English, which here
										// means Arabic, uses the Arabic Word link.
										val wordUrl = when (language.value) {
											Language.Urdu -> khutbaDetail.khutbaURLUrWord
											Language.English -> khutbaDetail.khutbaURLEnWord
											else -> khutbaDetail.khutbaURLArWord
										}
										if (wordUrl != null && !wordUrl.isBlank()) {
											IconButton(onClick = {
												context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(wordUrl)))
											}) {
												Icon(painterResource(R.drawable.ic_file_word), contentDescription = null)
											}
										}
										// The Arabic PDF comes from khutbapdfDownload rather than
										// from a field named like the Urdu and English ones.
										val pdf = when (language.value) {
											Language.Urdu -> khutbaDetail.khutbaURLUrPDF
											Language.English -> khutbaDetail.khutbaURLEnPDF
											else -> khutbaDetail.khutbapdfDownload
										}
										if (pdf != null && !pdf.isBlank()) {
											IconButton(onClick = {
												context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pdf)))
											}) {
												Icon(painterResource(R.drawable.ic_file_pdf), contentDescription = null)
											}
										}
										val annotated = khutbaDetail.khutbaURLAnnotated
										if (annotated != null && !annotated.isBlank()) {
											IconButton(onClick = {
												context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(annotated)))
											}) {
												Icon(painterResource(R.drawable.ic_file_lines), contentDescription = null)
											}
										}
									}
								}
							}
						}

						Spacer(modifier = Modifier.height(16.dp))
					}
				}
				item {
					Column(
						Modifier
							.padding(horizontal = 16.dp)
							.background(MaterialTheme.colors.background, RoundedCornerShape(24.dp))
					) {
						val content = when (language.value) {
							Language.Urdu -> khutbaDetail.khutbaContentUr
							Language.English -> khutbaDetail.khutbaContentEn
							else -> khutbaDetail.khutbaContentAr
						}
						// A null body for the chosen language shows nothing, while the card above
						// it stays.
						if (content != null) {
							KhutbaHtml(content, language.value)
						}
					}
				}
			}
		}
	}
}

@Composable
fun KhutbaNumberTab(section: KhutbaDetailData, model: KhutbaViewModel) {
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.offset(0.dp, (-20).dp),
	) {
		val tabs = KhutbaDetailData.entries.toTypedArray()
		// Uses the same corner rule as the language tabs, over the two sections. With the selected
		// section at index 1, index 0 gets bottomEnd 50 because tabs[1] matches, and index 1 also
		// gets bottomEnd 50 because its clamped neighbour is itself.
		tabs.forEachIndexed { index, khutbaDetailData ->
			val bottomEnd: Int =
				if ((section == khutbaDetailData && index == 0) ||
					(section == tabs[if (index + 1 > tabs.size - 1) tabs.size - 1 else index + 1])
				) 50 else 0

			val bottomStart =
				if (index == tabs.size ||
					(section == tabs[if (index - 1 < 0) 0 else index - 1])
				) 50 else 0

			TabButton(
				title = stringResource(
					id = when (khutbaDetailData) {
						KhutbaDetailData.First -> R.string.tablet_khutba_tab_newsletter_title
						KhutbaDetailData.Second -> R.string.sermonTitle
					}
				),
				selected = khutbaDetailData == section,
				shape = RoundedCornerShape(50, 50, bottomEnd, bottomStart),
				modifier = Modifier.weight(1f, fill = true),
				onClick = {
					model.setSection(khutbaDetailData)
				}
			)
		}
	}
}

@Composable
fun KhutbaHtml(content: String, lang: Language) {
	// Every language except English is laid out right to left, and the body is at least 500dp tall
	// even when the HTML is short.
	HtmlText(
		html = content, modifier = Modifier
			.fillMaxWidth()
			.heightIn(min = 500.dp)
			.padding(16.dp), isRtl = lang != Language.English
	)
}


/**
 * Only three languages exist, so the else branch is Arabic.
 */
fun getAudioUrlForLang(lang: Language, detail: Khutba.KhutbaDetail): String? = when (lang) {
	Language.Urdu -> detail.khutbaAudioURLUr
	Language.English -> detail.khutbaAudioURLEn
	else -> detail.khutbaAudioURLAr
}
