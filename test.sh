mvn -q compile >&2
(sleep 10; echo /arycrate none; echo /arycrate default; echo close; sleep 1; echo; sleep 12; echo; echo click 22) | mvn -q exec:java -Dexec.mainClass=org.bukkit.Bukkit -Dexec.args=me.pelbera.arycrate.Main | grep -E '^(open|inventory|null):' > target/out
p=0
f=0
t() {
	if sed -n $1p target/out | tr -d '\n' | grep -q "$2"; then p=$((p+1)); else f=$((f+1)); echo "failed: $3"; fi
}
t 1 '^open: null' 'unknown table'
t 8 '^open: MClay' 'close mid-roll'
t 10,11 'Roll Again.*Player \[\(null, \)*null\]$' 'roll'
t 12,14 '^null: 34 items: 100open: MClay.*Player \[[A-Z]' 'roll again'
printf "\n$p passed, $f failed\n"
[ $f = 0 ]
