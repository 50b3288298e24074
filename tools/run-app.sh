#!/usr/bin/env bash
# Start the program: MainActivity under Robolectric, with a PNG of the screen in target/screenshots/.
# Each argument is a step replayed after the start, with a PNG after it:
#   bash tools/run-app.sh "tap:我的" "tap:片库" "type:some words" "wait:some text"
set -euo pipefail
cd "$(dirname "$0")/.."
[ -f build/android/resources.ap_ ] || bash tools/android-deps.sh
rm -rf target/screenshots
APP_STEPS="$(printf '%s\n' "$@")" mvn -B -q test -Dtest=LaunchMainActivity -Dsurefire.failIfNoSpecifiedTests=false \
  | grep -E '^(on screen|step|screenshot)' || { echo "run failed: see target/surefire-reports/cc.cinema.LaunchMainActivity.txt" >&2; exit 1; }
