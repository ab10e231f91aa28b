mvn -q compile >&2
echo "e: {'1': {chance: 1, items: []}}" >> target/classes/loot.yml
(sleep 10; printf 'arycrate default\n/arycrate none\n/arycrate default\nclose\n'; sleep 1; echo; sleep 12; printf '\nclose\n/arycrate default\n'; sleep 13; printf 'click 22\n/arycrate e\n') | timeout 99 mvn -q exec:java > target/out
p=0
f=0
t() {
	if sed -n $1p target/out | tr -d '\n' | grep -q "$2"; then p=$((p+1)); else f=$((f+1)); echo "failed: $3"; fi
}
t 1,3 '^open: null.*open: null$' 'console, unknown table'
t 10 '^open: MClay' 'close mid-roll'
t 12,15 'Roll Again.*Player \[null.*Player \[[A-Z]' 'roll'
t 19,21 '^null: 34 items: 100open: MClay.*Player \[[A-Z][^,]*, null' 'roll again'
t 22,23 '^null: 0 items: 0open: MClay' 'empty rarity'
printf "\n$p passed, $f failed\n"
[ $f = 0 ]
