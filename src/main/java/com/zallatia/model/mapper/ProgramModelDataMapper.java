/*
 * Builds a ProgramModel from a server Program by copying its text fields and turning its broadcast
 * schedule into one Spanish sentence. The schedule comes from parallel day and hour lists, which
 * are tested against an ordered chain of patterns through the private helpers below, and the first
 * pattern that fits sets the text. When there is no day or hour data, the publication date is
 * shown instead. A nested video, if present, becomes a VideoModel whose links are kept only when
 * they are network URLs.
 */
package com.zallatia.model.mapper;

import android.content.Context;
import android.webkit.URLUtil;

import com.zallatia.domain.Program;
import com.zallatia.injector.scope.ActivityScope;
import com.zallatia.model.ProgramModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Mapper a partir de un Program obtenido del servidor al modelo correspondiente y
 * transformaciones pertinentes para su uso y representación
 */
@ActivityScope
public class ProgramModelDataMapper extends BaseModelDataMapper<Program, ProgramModel> {

    public static final String MONDAY = "lunes";

    /**
     * Date only, day-month-year. It is used both for the emission fallback and for the video date.
     */
    private static final DateTimeFormatter dtf = DateTimeFormat.forPattern("dd-MM-yyyy");

    @Inject
    public ProgramModelDataMapper(Context context) {
        super(context);
    }

    @Override
    public ProgramModel transform(final Program program) {
        if (program == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        final ProgramModel model = new ProgramModel();
        model.setId(program.getId());
        model.setTitle(program.getTitle());
        model.setDescription(program.getDescription());
        model.setBody(program.getBody());
        // Stores the enum ordinal, so reordering the constants of the program type enum changes
        // the number the model holds.
        model.setType(program.getType().ordinal());
        model.setGenre(program.getGenre());
        // validacion extra de thumbnail
        if (program.getThumbnail() != null && URLUtil.isNetworkUrl(program.getThumbnail().toString())) {
            model.setThumbnail(program.getThumbnail().toString());
        }
        if (program.getEmision() != null) {
            // parse dates
            final Program.Emision emision = program.getEmision();
            final Map<String, List<String>> hoursByDay = new LinkedHashMap<>();
            final List<String> days = emision.getDays();
            final List<String> hours = emision.getHours();
            // Both lists must be non-null and non-empty to build schedule text; otherwise the else
            // branch below uses the publication date.
            if (days != null && hours != null && days.size() > 0 && hours.size() > 0) {
                if (days.size() == hours.size()) {
                    for (int i = 0; i < days.size(); i++) {
                        final String day = days.get(i);
                        final String hour = hours.get(i);
                        if (!hoursByDay.containsKey(day)) {
                            hoursByDay.put(day, new ArrayList<String>());
                        }
                        hoursByDay.get(day).add(hour);
                    }
                }
                // Branches are tried in order and the first match wins. Days Lunes to Viernes with
                // every hour "20:00" give "De Lunes a Viernes a las 20:00". The five weekdays with
                // differing hours and no weekend match no branch, so the emission stays unset.
                if (hasWeek(days) && !hasWeekends(days) && sameHours(hours)) {
                    model.setEmission("De Lunes a Viernes a las " + hours.get(0));
                } else if (hasWeek(days) && hasWeekends(days) && sameHours(hours)) {
                    model.setEmission("De Lunes a Domingo a las " + hours.get(0));
                } else if (hasWeek(days) && hasWeekends(days) && !sameHours(hours)) {
                    // Takes the first hour for the weekdays and the last hour for the weekend.
                    // Seven days with hours running from "10:00" to "12:00" give "... a las 10:00
                    // y los Sábados y Domingos a las 12:00".
                    model.setEmission("De Lunes a Viernes a las " + hours.get(0) + " y los Sábados y Domingos a las " + hours.get(hours.size() - 1));
                } else if (onlyADay(days) && onlyAHour(hours)) {
                    // The day text is inserted as received, so ["martes"] with ["18:00"] yields
                    // "martes a las 18:00".
                    model.setEmission(days.get(0) + " a las " + hours.get(0));
                } else if (onlyTwoDays(days) && sameHours(hours)) {
                    model.setEmission(days.get(0) + " y " + days.get(1) + " a las " + hours.get(0));
                } else if (onlyTwoDays(days) && !sameHours(hours)) {
                    // Pairs each day with its hour by position: ["Lunes","Jueves"] with
                    // ["10:00","22:00"] gives "Lunes a las 10:00 y los Jueves a las 22:00".
                    model.setEmission(days.get(0) + " a las " + hours.get(0) + " y los " + days.get(1) + " a las " + hours.get(1));
                }
            } else if (emision.getPubDate() != null) {
                // sin días ni horas de emisión, se muestra la fecha de publicación
                model.setEmission(emision.getPubDate().toString(dtf));
            }
        }
        if (program.getVideo() != null) {
            final ProgramModel.VideoModel videoModel = new ProgramModel.VideoModel();
            final Program.Video video = program.getVideo();
            videoModel.setTitle(video.getTitle());
            if (video.getPubDate() != null) {
                videoModel.setDate(video.getPubDate().toString(dtf));
            }
            if (video.getThumbnail() != null
                    && URLUtil.isNetworkUrl(video.getThumbnail().toString())) {
                videoModel.setImage(video.getThumbnail().toString());
            }
            // Runs after the thumbnail check, so when both links are network URLs the image
            // replaces the thumbnail in the same field.
            if (video.getImage() != null
                    && URLUtil.isNetworkUrl(video.getImage().toString())) {
                videoModel.setImage(video.getImage().toString());
            }

            if (video.getSource() != null
                    && URLUtil.isNetworkUrl(video.getSource().toString())) {
                videoModel.setSource(video.getSource().toString());
            }
            videoModel.setContentType("video/mp4");
            videoModel.setId(video.getId());
            model.setVideo(videoModel);
        }
        return model;
    }

    private boolean onlyTwoDays(final List<String> days) {
        return days.size() == 2;
    }

    private boolean onlyADay(final List<String> days) {
        return days.size() == 1;
    }

    private boolean onlyAHour(final List<String> hours) {
        return hours.size() == 1;
    }

    /**
     * Compares every entry with the first one. An empty or one-entry list counts as the same, and
     * ["20:00","20:00","21:00"] returns false at the third entry.
     */
    private boolean sameHours(final List<String> hours) {
        String hour = null;
        for (final String h : hours) {
            if (hour == null) {
                hour = h;
            }
            if (!hour.equals(h)) {
                return false;
            }
            hour = h;
        }
        return true;
    }

    /**
     * Both Sábado and Domingo must be present; either one alone returns false.
     */
    private boolean hasWeekends(final List<String> days) {
        final boolean sat = hasDay(days, "Sábado");
        final boolean sun = hasDay(days, "Domingo");
        return sat && sun;
    }

    private boolean hasWeek(final List<String> days) {
        final boolean monday = hasDay(days, "Lunes");
        final boolean tuesday = hasDay(days, "Martes");
        final boolean wednesday = hasDay(days, "Miércoles");
        final boolean thursday = hasDay(days, "Jueves");
        final boolean friday = hasDay(days, "Viernes");
        return monday && tuesday && wednesday && thursday && friday;
    }

    /**
     * Lowercases both sides, so "lunes" matches "Lunes". Accents must still match, so "Miercoles"
     * does not match "Miércoles".
     */
    private boolean hasDay(final List<String> days, final String day) {
        for (final String d : days) {
            if (d.toLowerCase().equals(day.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

}
