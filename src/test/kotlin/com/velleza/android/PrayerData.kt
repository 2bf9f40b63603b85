/*
 * Writes the JSON files that the prayer-time requests read from a BackendStandIn data folder,
 * under the version prefix from ApiDefaults. It writes one version file and one
 * emirates-and-cities file built from the cities map. It also writes one prayer-times file whose
 * path keeps {start} and {end} literally. That file's prayerData array holds one entry per city
 * for each of today and the next two days.
 */
package com.velleza.android

import config.ApiDefaults
import java.io.File
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * The backend stand-in's prayer-time files in [data]: data version 3, the emirate Abu Dhabi (id 1) with
 * [cities] (id to English name), and for each city the same times today and the next two days
 * (Fajr 5:00, Isha [isha], Hijri 5 Jumada II 1448).
 */
fun writePrayerData(data: File, cities: Map<Int, String>, isha: LocalTime = LocalTime.of(19, 20)) {
    fun write(path: String, text: String) =
        File(data, "v${ApiDefaults.apiVersion}/prayer-time/$path").apply { parentFile!!.mkdirs() }.writeText(text)
    // Builds one day's JSON object for a city. Every time falls on the given date, and only isha
    // comes from the parameter, formatted as HH:mm:ss (19:20 by default gives 19:20:00).
    fun day(date: LocalDate, area: Int, name: String) = """{"pid":$area,"gDate":"${date}T00:00:00","dayofWeek":"","hijryDay":5,
        "hijryMonth":6,"hijryYear":1448,"emsak":"${date}T04:50:00","fajr":"${date}T05:00:00","shurooq":"${date}T06:20:00",
        "zuhr":"${date}T12:10:00","asr":"${date}T15:30:00","maghrib":"${date}T18:00:00","isha":"${date}T${isha.format(DateTimeFormatter.ofPattern("HH:mm:ss"))}","comments":"",
        "areaNameAr":"","areaNameEn":"$name","emirateNameAr":"","emirateNameEn":"Abu Dhabi","areaID":$area,"emirateID":1,
        "hijryMonthNameEn":"Jumada II","hijryMonthNameAr":"","gMonthNameEn":"","gMonthNameAr":""}"""
    write("version.json", """{"version":"3","updatedDate":"2026-12-01"}""")
    // Every city gets emirate 1 and the fixed coordinates; orderIndex is the city id written as a
    // string.
    write("EmiratesAndCities.json", """{"emirates":[{"emiratesId":1,"emirateName":"","emirateNameEn":"Abu Dhabi","emirate":"AD",
        "ksaEmbassyID":0,"orderPos":1}],"cities":[${cities.entries.joinToString(",") { (id, name) -> """{"cityID":$id,"emirate":1,
        "cityName":"","cityNameEn":"$name","latitude":24.2,"longitude":55.7,"orderIndex":"$id","enabled":true}""" }}]}""")
    // Days 0 to 2 times each city gives 3 × cities.size entries, ordered by day and then by city;
    // two cities give six entries.
    write("prayertimes/{start}/{end}.json", """{"azanSettings":{"fajrIqama":20,"fajrPrayDuration":10,"zuhrIqama":20,
        "zuhrPrayDurarion":10,"asrIqama":20,"asrPrayDuration":10,"magribIqama":5,"magribPrayDuration":10,"ishaIqama":20,
        "ishaPrayDuration":10,"fridayIqama":0,"fridayPrayDuration":0},"prayerData":[${(0L..2L).flatMap { offset ->
        cities.map { (id, name) -> day(LocalDate.now().plusDays(offset), id, name) } }.joinToString(",")}]}""")
}
