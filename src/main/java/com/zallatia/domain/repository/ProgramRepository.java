/*
 * Supplies featured programs, all programs of one Program.Type, or a single program found by both
 * its type and id.
 */
package com.zallatia.domain.repository;

import com.zallatia.domain.Program;

import java.util.List;

import rx.Observable;

public interface ProgramRepository extends Repository {

    Observable<List<Program>> featured();

    Observable<List<Program>> programs(Program.Type type);

    Observable<Program> program(Program.Type type, long id);
}
